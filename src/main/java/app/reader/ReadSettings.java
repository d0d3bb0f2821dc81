/*
 * Holds the reader's display settings as one lazily created instance: four Paint objects for body,
 * title, footer and hint text, plus flip type, typeface index and background type, all backed by
 * the "readSetting" shared preferences. The constructor only builds defaults from resources;
 * init() reads the saved values back, and most setters write through to preferences with apply().
 * PageLayout measures text with getTextPaint(), so a size change here changes page breaks too.
 */
package app.reader;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.garbevia.freebook.R;
import com.garbevia.freebook.app.BaseApplication;

public class ReadSettings {

    public static final String KEY_LIGHT_PROGRESS = "light_progress";   //屏幕亮度进度
    public static final String SETTINGS_PREF_NAME = "readSetting";      //Share preferences文件名称
    public static final String KEY_DAY_NIGHT = "dayornight";            //白天模式or夜间模式
    public static final String KEY_TYPEFACE_SIZE = "typefacesize";      //字体大小
    public static final String KEY_TYPEFACE = "typeface";                //字体
    public static final String KEY_BG_TYPE = "bgtype";                  //背景色
    public static final String KEY_FLIP_TYPE = "flip_type";    //翻页方式
    public static final String KEY_GOLD_ICON_SHOWN = "isshow_gold_icon";// 是否显示金币icon
    public static final String KEY_VOLUME_SWITCH_TYPE = "volume_swith_type";// 音量键翻页
    public static final String KEY_TYPEFACE_SHOW = "typefa_show";
    public static final String KEY_DAY_BG_TYPE = "day_bgtype";         //切换到夜间前的背景色


    public int mFontSizeGrade;

    /**
     * 翻页方式
     **/
    public static final int FLIP_TYPE_0 = 0;
    public static final int FLIP_TYPE_1 = 1;
    public static final int FLIP_TYPE_2 = 2;
    public static final int FLIP_TYPE_3 = 3;
    public static final int FLIP_TYPE_4 = 4;

    public static final int TYPEFACE_INDEX_0 = 0;
    public static final int TYPEFACE_INDEX_1 = 1;
    public static final int TYPEFACE_INDEX_2 = 2;
    public static final int TYPEFACE_INDEX_3 = 3;


    public static final int BG_TYPE_1 = 1;
    public static final int BG_TYPE_2 = 2;
    public static final int BG_TYPE_3 = 3;
    public static final int BG_TYPE_4 = 4;
    public static final int BG_TYPE_5 = 5;
    public static final int BG_TYPE_6 = 6;

    /**
     * Created by the first getInstance() call; this class never resets it.
     */
    public static ReadSettings sInstance;
    public float brightness = 0;
    public float marginTop;
    public float marginBottom;
    public Typeface typeface;
    public Paint mTextPaint;

    public Paint footerPaint;
    public Paint hintPaint;
    public Paint titlePaint;
    public float lineSpacingExtra = 0;
    public Typeface typefaceSlot1;
    public Typeface typefaceSlot2;
    public Typeface typefaceSlot3;

    public int bgType = 1; // 背景色
    public int flipType = 1;
    public int pageMode = 1;
    public int typefaceIndex = 0;

    public Context mContext;
    public SharedPreferences perf;

    /**
     * Synchronized so concurrent first calls create one instance; BaseApplication.instance must
     * already be set, as the constructor reads its context.
     */
    public static synchronized ReadSettings getInstance() {
        if (sInstance == null) {
            sInstance = new ReadSettings();
        }
        return sInstance;
    }

    /**
     * get shared preferences
     */
    public ReadSettings() {
        // Defaults only: flip type 1, the same text colour on every paint and body text at the
        // dp_20 size; saved values are applied by init().
        mContext = BaseApplication.instance.getApplicationContext();
        perf = mContext.getSharedPreferences(SETTINGS_PREF_NAME, Context.MODE_PRIVATE);
        flipType = FLIP_TYPE_1;
        marginTop = mContext.getResources().getDimension(R.dimen.dp_24);
        marginBottom = mContext.getResources().getDimension(R.dimen.dp_17);
        mTextPaint = new Paint();
        mTextPaint.setColor(Color.parseColor("#383428"));
        mTextPaint.setTextSize(mContext.getResources().getDimension(R.dimen.dp_20));
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setAntiAlias(true);

        titlePaint = new Paint();
        titlePaint.setColor(Color.parseColor("#383428"));
        titlePaint.setTextSize(mContext.getResources().getDimension(R.dimen.dp_28));
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        titlePaint.setAntiAlias(true);

        footerPaint = new Paint();
        footerPaint.setColor(Color.parseColor("#383428"));
        footerPaint.setTextSize(mContext.getResources().getDimension(R.dimen.dp_12));
        footerPaint.setAntiAlias(true);

        hintPaint = new Paint();
        hintPaint.setColor(mContext.getResources().getColor(R.color.color_515251));
        hintPaint.setTextSize(mContext.getResources().getDimension(R.dimen.dp_12));
        hintPaint.setAntiAlias(true);
        // The half alpha lasts only until a colour is set, since Paint.setColor replaces alpha as
        // well, which applyBgType does.
        hintPaint.setAlpha(127);
    }

    /**
     * Restores saved settings; setTypefaceIndex and applyBgType each write their value back to
     * preferences as they apply it, and applyBgType accepts the null context because it does not
     * read it. The size is set last, with dp_20 when nothing is saved.
     */
    public void init() {
        flipType = perf.getInt(KEY_FLIP_TYPE, 1);
        typefaceIndex = perf.getInt(KEY_TYPEFACE, TYPEFACE_INDEX_0);
        setTypefaceIndex(typefaceIndex);
        bgType = perf.getInt(KEY_BG_TYPE, BG_TYPE_1);
        applyBgType(bgType, null);
        float size = perf.getFloat(KEY_TYPEFACE_SIZE,
                mContext.getResources().getDimension(R.dimen.dp_20));
        mTextPaint.setTextSize(size);
    }

    /**
     * Steps by the dp_1 dimension and persists the new size; the min and max getters are not
     * consulted here, so the size is not clamped.
     */
    public void increaseTextSize() {
        float size = mTextPaint.getTextSize()
                + this.mContext.getResources().getDimension(R.dimen.dp_1);
        mTextPaint.setTextSize(size);
        perf.edit().putFloat(KEY_TYPEFACE_SIZE, size).apply();
    }

    public void decreaseTextSize() {
        float size = mTextPaint.getTextSize()
                - this.mContext.getResources().getDimension(R.dimen.dp_1);
        mTextPaint.setTextSize(size);
        perf.edit().putFloat(KEY_TYPEFACE_SIZE, size).apply();
    }


    public float getTextSize() {
        return mTextPaint.getTextSize();
    }

    /**
     * Bounds of the body text size; the size buttons stop at them.
     */
    public float getMinTextSize() {
        return mContext.getResources().getDimension(R.dimen.dp_14);
    }

    public float getMaxTextSize() {
        return mContext.getResources().getDimension(R.dimen.dp_30);
    }

    /**
     * Reads the persisted size, which can differ from the paint's current size before init() runs.
     */
    public float getSavedTextSize() {
        float size = perf.getFloat(KEY_TYPEFACE_SIZE,
                mContext.getResources().getDimension(R.dimen.dp_20));
        return size;
    }

    /**
     * Expresses the saved size as a step count around 20: (saved - default) divided by one dp_1
     * step, truncated toward zero. Example at 3 px per dp: 66 px against a default of 60 px gives
     * 2, so 22; 58.5 px gives -0.5, truncated to 0, so 20.
     */
    public int getTextSizeLevel() {
        float defaultsize = this.mContext.getResources().getDimension(R.dimen.dp_20);
        float size = perf.getFloat(KEY_TYPEFACE_SIZE,
                mContext.getResources().getDimension(R.dimen.dp_20));
        int level = (int) ((size - defaultsize) / this.mContext.getResources().getDimension(R.dimen.dp_1));
        return 20 + level;
    }

    public void applyTypeface(String path) {
        typeface = loadTypeface(path);
    }

    public Paint getTextPaint() {
        return mTextPaint;
    }

    public Paint getFooterPaint() {
        return footerPaint;

    }

    public Paint getTitlePaint() {
        return titlePaint;

    }

    public Paint getHintPaint() {
        return hintPaint;

    }

    /**
     * Only stores the value; nothing in this class applies it.
     */
    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    /**
     * The page turn mode is the saved flip type, so the choice is kept across launches.
     */
    public int getPageMode() {
        return flipType;
    }

    /**
     * Delegates to setFlipType, so the pageMode field is left as it was.
     */
    public void setPageMode(int pageMode) {
        setFlipType(pageMode);
    }

    public float getMarginTop() {
        return marginTop;
    }

    public float getMarginBottom() {
        return marginBottom;
    }

    public int getFlipType() {
        return flipType;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    public void setFlipType(int flipType) {
        this.flipType = flipType;
        perf.edit().putInt(KEY_FLIP_TYPE, this.flipType).apply();
    }

    public int getBgType() {
        return bgType;
    }

    /**
     * Stores any index, but only TYPEFACE_INDEX_0 changes the paints, resetting body, footer and
     * hint to the default typeface and title to its bold form; other indexes leave the current
     * typefaces.
     */
    public void setTypefaceIndex(int typefaceIndex) {
        perf.edit().putInt(KEY_TYPEFACE, typefaceIndex).apply();
        this.typefaceIndex = typefaceIndex;
        if (typefaceIndex == TYPEFACE_INDEX_0) {
            mTextPaint.setTypeface(Typeface.DEFAULT);
            titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
            footerPaint.setTypeface(Typeface.DEFAULT);
            hintPaint.setTypeface(Typeface.DEFAULT);
        }

    }

    public int getTypefaceIndex() {
        return typefaceIndex;
    }

    public Typeface loadTypeface(String path) {
        return null;
    }

    /**
     * Persists bgType and gives all four paints one text colour chosen by it. Types outside 1 to 6
     * keep the starting colour, which equals type 1's.
     */
    public void applyBgType(int bgType, Context context) {
        perf.edit().putInt(KEY_BG_TYPE, bgType).apply();
        this.bgType = bgType;
        int color = Color.parseColor("#383428");
        switch (this.bgType) {
            case BG_TYPE_1:
                color = Color.parseColor("#383428");
                break;
            case BG_TYPE_2:
                color = Color.parseColor("#262521");
                break;
            case BG_TYPE_3:
                color = Color.parseColor("#515251");
                break;
            case BG_TYPE_4:
                color = Color.parseColor("#383428");
                break;
            case BG_TYPE_5:
                color = Color.parseColor("#262521");
                break;
            case BG_TYPE_6:
                color = Color.parseColor("#262521");
                break;
            default:
                break;
        }
        titlePaint.setColor(color);
        footerPaint.setColor(color);
        hintPaint.setColor(color);
        mTextPaint.setColor(color);
    }

    // 当前背景类型对应的背景颜色
    public int getBgColor(Context context) {
        int color = context.getResources().getColor(R.color.color_FFE1FF);
        switch (bgType) {
            case 0:
                color = context.getResources().getColor(R.color.color_FFE1FF);
                break;
            case BG_TYPE_1:
                color = context.getResources().getColor(R.color.color_EAE8D7);
                break;
            case BG_TYPE_2:
                color = context.getResources().getColor(R.color.color_F2F2F2);
                break;
            case BG_TYPE_3:
                color = context.getResources().getColor(R.color.color_1D1E1E);
                break;
            case BG_TYPE_4:
                color = context.getResources().getColor(R.color.color_D2E4D9);
                break;
            case BG_TYPE_5:
                color = context.getResources().getColor(R.color.color_ebc6de);
                break;
            case BG_TYPE_6:
                color = context.getResources().getColor(R.color.color_C7D0DA);
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * Remembers the day background before night mode is switched on, so switching back restores
     * it.
     */
    public void saveDayTheme(int bgType) {
        perf.edit().putInt(KEY_DAY_BG_TYPE, bgType).apply();
    }

    /**
     * Falls back to BG_TYPE_1 when no day background was saved.
     */
    public int getDayTheme() {
        return perf.getInt(KEY_DAY_BG_TYPE, BG_TYPE_1);
    }

    // 开启音量键切换
    public void enableVolumeKeyTurn() {
        perf.edit().putInt(KEY_VOLUME_SWITCH_TYPE, 1).apply();
    }

    // 关闭音量键切换
    public void disableVolumeKeyTurn() {
        perf.edit().putInt(KEY_VOLUME_SWITCH_TYPE, 0).apply();
    }

    // 确认音量键关闭状态
    // 默认 0
    public boolean isVolumeKeyTurnDisabled() {
        // A stored 0 or no stored value means disabled; any other value enables volume-key
        // turning.
        return perf.getInt(KEY_VOLUME_SWITCH_TYPE, 0) == 0;
    }

    public void enableGoldIcon() {
        perf.edit().putInt(KEY_GOLD_ICON_SHOWN, 1).apply();
    }

    public void disableGoldIcon() {
        perf.edit().putInt(KEY_GOLD_ICON_SHOWN, 0).apply();
    }

    /**
     * Hidden unless exactly 1 is stored, so the icon is hidden by default.
     */
    public boolean isGoldIconHidden() {
        return perf.getInt(KEY_GOLD_ICON_SHOWN, 0) != 1;
    }

}
