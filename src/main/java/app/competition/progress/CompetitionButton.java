/*
 * Shows one competition action button whose background, title and description depend on an integer
 * type passed to bind, and reports clicks on it. The constructor inflates the layout, looks up the
 * container and two text views, and registers this object as the container's click listener. bind
 * stores the type and rewrites the views. onClick then hands that stored type to the listener set
 * through setmOnBtnClick, so the listener learns which state the user tapped.
 */
package app.competition.progress;

import app.util.StringUtils2;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garbevia.freebook.R;


public class CompetitionButton extends LinearLayout implements View.OnClickListener {
    Context mContext;

    /**
     * Last type given to bind. It stays 0 until bind runs, and it is the value onClick reports.
     */
    int mType;


    RelativeLayout container;
    TextView titleView;
    TextView descView;


    /**
     * Receives clicks. It must be set with setmOnBtnClick before the container is tapped, since
     * onClick calls it directly.
     */
    CompetitionButtonClickListener clickListener;

    /* ---------------------------------------------------------------------------------------------
    ---------------------------------------init start-------------------------------------------------
    --------------------------------------------------------------------------------------------- */
    public CompetitionButton(Context context) {
        this(context, null);
    }

    /* ---------------------------------------------------------------------------------------------
    ---------------------------------------init end-------------------------------------------------
    --------------------------------------------------------------------------------------------- */
    @SuppressLint("SetTextI18n")
    public void bind(int mType, int lastSecond, int day, int signTarget) {
        // The type is stored even for values outside 1 to 5. Those values fall to the empty
        // default branch and leave the previous background and texts in place.
        this.mType = mType;
        switch (mType) {
            case 1:
                container.setBackground(mContext.getResources().getDrawable(R.drawable.competition_btn_bg_1));
                titleView.setText("立即打卡");
                descView.setText("今日已阅读" + lastSecond + "分钟，立即打卡");
                break;
            case 2:
                container.setBackground(mContext.getResources().getDrawable(R.drawable.competition_btn_bg_3));
                titleView.setText("今日已打卡");
                descView.setText("今日阅读" + lastSecond + "分钟，已打卡");
                break;
            case 3:
                container.setBackground(mContext.getResources().getDrawable(R.drawable.competition_btn_bg_2));
                titleView.setText("打卡失败");
                descView.setText("在第" + day +"天未打卡");
                break;
            case 4:
                container.setBackground(mContext.getResources().getDrawable(R.drawable.competition_btn_bg_3));
                titleView.setText("等待开奖");
                descView.setText("打卡成功，等待开奖");
                break;
            case 5:
                container.setBackground(mContext.getResources().getDrawable(R.drawable.competition_btn_bg_2));
                // The title shows signTarget minus lastSecond. For example, signTarget 30 and
                // lastSecond 12 give 18 in the title and 12 in the description.
                titleView.setText(StringUtils2.newBuilder("再阅读").append(signTarget - lastSecond).append("分钟打卡").toString());
                descView.setText("今日已阅读" + lastSecond + "分钟");
                break;
            default:

        }

    }

    @Override
    public void onClick(View v) {
        // Only clicks on the container are forwarded; this object is registered as listener on no
        // other view.
        if (v.getId() == R.id.competition_btn_container) {
            clickListener.onButtonClick(mType);
        }

    }

    public void setmOnBtnClick(CompetitionButtonClickListener listener) {
        this.clickListener = listener;
    }

    /* ---------------------------------------------------------------------------------------------
    ---------------------------------------interface declaration start-------------------------------------------------
    --------------------------------------------------------------------------------------------- */
    public interface CompetitionButtonClickListener {
        void onButtonClick(int mType);
    }
    /* ---------------------------------------------------------------------------------------------
    ---------------------------------------interface declaration end-------------------------------------------------
    --------------------------------------------------------------------------------------------- */

    public CompetitionButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Inflating with attach true adds the layout as children of this view, so the lookups
        // below must come after it.
        LayoutInflater.from(context).inflate(R.layout.competiton_btn, this, true);
        this.container = this.findViewById(R.id.competition_btn_container);
        this.titleView = this.findViewById(R.id.competition_btn_title);
        this.descView = this.findViewById(R.id.competition_desc);

        container.setOnClickListener(this);
    }

}
