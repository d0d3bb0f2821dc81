/*
 * Shows a user's reading statistics and animates the figures into place. onCreate binds the views,
 * applies the skin, starts a JSON request and registers for user-info updates. The request
 * callbacks post to the shared handler. On success the response is parsed into readExperienceData,
 * which fills the category titles, the favourite-time text, the update-age text and a curve chart,
 * and then starts a timer. That timer's task sends progress values 0 to 100 to the same handler,
 * which counts each figure up from zero to its full value. User-info callbacks load the avatar
 * through a static image loader, and isCacheStale compares a cached file with new bytes by length.
 */
package com.norrobex.readExperience;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norrobex.AppConfig;
import com.norrobex.BaseActivity;
import com.norrobex.account.UserInfoListener;
import com.norrobex.account.UserInfoManager;
import com.norrobex.net.Request;
import com.norrobex.net.RequestListener;
import com.norrobex.protocol.ParseType;
import com.norrobex.protocol.control.ControlData;
import com.norrobex.protocol.control.JsonControlData;
import com.norrobex.protocol.control.dataControl.ReadExperienceData;
import com.norrobex.protocol.data.UserInfo;
import com.norrobex.util.NumberUtil;
import com.norrobex.view.CircularImage;
import com.norrobex.view.LoadingView;
import com.norrobex.view.NetFailShowView;
import com.norrobex.view.TopView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.garbevia.freebook.R;

import app.imageloader.cache.ImageLoader;
import app.imageloader.cache.WeakImageCache;
import app.util.DateUtils;
import app.util.ScreenUtils;
import app.util.ViewAnimUtil;
import jb.activity.mbook.business.setting.skin.SkinManager;
import jb.activity.mbook.utils.NightModeUtil;
import jb.activity.mbook.utils.TopBarUtil;

import org.json.JSONException;

/**
 * Acts as the listener for clicks, the statistics request, user-info changes and avatar loads. The
 * user-info registration is added in onCreate and removed in onDestroy.
 */
public class ReadExperienceActivity extends BaseActivity implements View.OnClickListener, UserInfoListener, RequestListener, ImageLoader.LoadCallback{

	private ReadExperienceActivity self = this;

	private CircularImage headImage;//用户头像
	private TextView winText;//获得的胜利点数
	private TextView readCountText = null;//总共阅读书籍数量
	private TextView readedText;//已读完书籍数量
	private TextView reviewText;//书籍评论数量
	private TextView readtimeText;//阅读时间
	private TextView readdayText;//阅读天数
	private TextView category1Title,category2Title,category3Title,category4Title,category5Title;//阅读分类标题
	private TextView category1Value,category2Value,category3Value,category4Value,category5Value;//阅读分类百分比
	private LinearLayout category1Box,category2Box,category3Box,category4Box,category5Box;//阅读分类方块容器
	
	private TextView lovetimeText;//阅读最频繁时间
	private TextView updatetimeText;//数据更新时间
	private LinearLayout cubicLineLayout;//曲线图控件
	
	/**
	 * Keys passed to ReadExperienceData to fetch the five categories; one key drives the title,
	 * the percentage text and the box size of one slot.
	 */
	private final String categoryKey1 = "c1";//阅读分类1排序key值
	private final String categoryKey2 = "c2";//阅读分类2排序key值
	private final String categoryKey3 = "c3";//阅读分类3排序key值
	private final String categoryKey4 = "c4";//阅读分类4排序key值
	private final String categoryKey5 = "c5";//阅读分类5排序key值
	/**
	 * Only the most recent task is held here; request() and onDestroy cancel it.
	 */
	private ProgressTask refreshTask;//用于阅读分类数据动画刷新的计时器
	/**
	 * Holds 70 dp until initViews converts it to pixels, so that conversion must happen only once.
	 */
	private int paddingPx = 70;//阅读分类方块的基础边长，初始化时由dp转换为像素
	/**
	 * Pixels added to a box side per unit of category value: with paddingPx 140 and a value of 30,
	 * the side becomes 140 + 21 = 161.
	 */
	private float categoryScale = 0.7f;//阅读分类方块的缩放系数
	/**
	 * Null until the first parsed response. onRequestFailed shows the failure view only while it
	 * is null. The handler's display methods read it without a null check, which is why the timer
	 * starts only after it is set.
	 */
	private ReadExperienceData readExperienceData;//阅读体验数据类
	private ScrollView scrollView;//整个布局滚动条
	private NetFailShowView netFailView;//失败提示
	private LoadingView loadingView;//提示条
	private TopView topView;//标题栏
	private View maskView;//遮罩View
	/**
	 * Static, so one loader and its weak cache serve every instance of this activity.
	 */
	static ImageLoader imageLoader = new ImageLoader(new WeakImageCache());//头像下载器
	private UserInfo userInfo;//用户基本信息

	private RelativeLayout categoryLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mb_read_experience_layout);
		topView = (TopView) findViewById(R.id.topview);
		TopBarUtil.adapt(self, topView);
		topView.setBacktTitle(R.string.read_experience_title);
		topView.setBaseActivity(self);
		// initViews runs before applySkin, so the skin background set there replaces the gradient
		// that initViews gave read_experience_img.
		initViews();
		setupTheme();
		applySkin();
		// The mask is built after the skin and handed to NightModeUtil; onResumed passes it again
		// with true.
		maskView = new View(this);
		maskView.setBackgroundColor(getResources().getColor(R.color._B5000000));
		NightModeUtil.updateMask(this, maskView, false);
		request();
		UserInfoManager.getInstance().addListener(this);
	}

	@Override
	protected void applySkin() {
		super.applySkin();
		topView.setSkin(SkinManager.getTopBarBackground(self),
				SkinManager.getTopBarTextColor(self));
		findViewById(R.id.read_experience_img).setBackgroundDrawable(SkinManager.getReadExperienceBackground(self));
	}


	@Override
	protected void onResumed() {
		super.onResumed();
		NightModeUtil.updateMask(this, maskView, true);
	}

	private void initViews() {
		loadingView = (LoadingView) findViewById(R.id.loading);
		winText = (TextView) findViewById(R.id.win);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		netFailView = (NetFailShowView) findViewById(R.id.netFailView);

		readCountText = (TextView) findViewById(R.id.read_experience_read_count);
		headImage = (CircularImage) findViewById(R.id.head_img);
		readedText = (TextView) findViewById(R.id.readed);
		reviewText = (TextView) findViewById(R.id.review);
		readtimeText = (TextView) findViewById(R.id.readtime);
		readdayText = (TextView) findViewById(R.id.readday);

		categoryLayout= (RelativeLayout) findViewById(R.id.category);
		category1Title = (TextView) categoryLayout.findViewById(R.id.category1_title);
		category1Value = (TextView) categoryLayout.findViewById(R.id.category1_value);
		category2Title = (TextView) categoryLayout.findViewById(R.id.category2_title);
		category2Value = (TextView) categoryLayout.findViewById(R.id.category2_value);
		category3Title = (TextView) categoryLayout.findViewById(R.id.category3_title);
		category3Value = (TextView) categoryLayout.findViewById(R.id.category3_value);
		category4Title = (TextView) categoryLayout.findViewById(R.id.category4_title);
		category4Value = (TextView) categoryLayout.findViewById(R.id.category4_value);
		category5Title = (TextView) categoryLayout.findViewById(R.id.category5_title);
		category5Value = (TextView) categoryLayout.findViewById(R.id.category5_value);

		paddingPx = ScreenUtils.dip2px(paddingPx);
		// Each box is the parent LinearLayout of its title. The boxes stay invisible until
		// showEmptyData sizes them and scales them in.
		category1Box = (LinearLayout) category1Title.getParent();
		netFailView.setOnClickListener(this);
		category1Box.setVisibility(View.INVISIBLE);
		category2Box = (LinearLayout) category2Title.getParent();
		category2Box.setVisibility(View.INVISIBLE);
		category3Box = (LinearLayout) category3Title.getParent();
		category3Box.setVisibility(View.INVISIBLE);
		category4Box = (LinearLayout) category4Title.getParent();
		category4Box.setVisibility(View.INVISIBLE);
		category5Box = (LinearLayout) category5Title.getParent();
		category5Box.setVisibility(View.INVISIBLE);

		lovetimeText = (TextView) findViewById(R.id.lovetime);
		updatetimeText=(TextView) findViewById(R.id.updatatime);
		// The update-time text gets this listener, but onClick acts only on the failure view, so
		// tapping this text does nothing.
		updatetimeText.setOnClickListener(this);
		cubicLineLayout = (LinearLayout) findViewById(R.id.cubicLineView_ly);

		headImage.setBackgroundResource(R.drawable.mb_head_default);

		ImageView readExperienceImg = (ImageView) findViewById(R.id.read_experience_img);
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TR_BL, new int[] { 0xFF099CF0, 0xFF00A6CA});
		readExperienceImg.setBackgroundDrawable(gd);
	}

	//阅读分类方块动画刷新
	private void startRefreshTimer(){
		// Without data, the handler's display methods would dereference null, so no task is
		// scheduled. A delay of 0 and a period of 10 ms give 101 ticks, about one second, from 0
		// to 100.
		if(readExperienceData != null){
			Timer timer = new Timer();
			refreshTask = new ProgressTask();
			timer.schedule(refreshTask, 0, 10);
		}
	}

	private void request(){
		netFailView.setVisibility(View.GONE);
		// Cancelling the old task stops a running count-up before a retry can start a new one.
		if (refreshTask != null) {
			refreshTask.cancel();
		}
		// The id matches getRequestId; the callbacks below handle each outcome.
		Request request = new Request(4557);
		request.setParseType(ParseType. PROTOCOL_JSON_PARSRE);//数据类型
		request.setListener(this);//回调
		request.setUseLastCache(true);//设置最后一次有效缓存
		request.start();//开始执行请求
	}

	@Override
	public int getRequestId() {
		return 4557;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.netFailView:
			// Retry from the failure view: the loading view is shown again and is hidden by
			// onRequestFinished.
			loadingView.setVisibility(View.VISIBLE);
			request();
			break;

		default:
			break;
		}
	}


	@Override
	public boolean isLoginRequired() {
		return false;
	}

	@Override
	public void onRequestFailed(Request request) {
		// Posted to the handler so the view changes run on the thread that created the activity.
		// If data such as a cached response is already shown, a failure leaves it visible and
		// shows no error.
		handler.post(new Runnable() {
			public void run() {
				if(readExperienceData == null){
					scrollView.setVisibility(View.INVISIBLE);
					netFailView.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	public void onRequestError(Request request) {
		// Errors are handled exactly like failures.
		onRequestFailed(request);
	}

	@Override
	public void onRequestSuccess(Request request, boolean isFromCache, ControlData data) {
		handler.post(new Runnable() {
			public void run() {
				// A null or non-JSON payload and an empty JSON string are ignored, leaving the
				// screen as it was.
				if(data != null && data instanceof JsonControlData){
					try {
						String readExperienceStringData = ((JsonControlData)data).getJson();
						if((readExperienceStringData != null) && !readExperienceStringData.equals("")) {
							// If the constructor throws JSONException, the field keeps its
							// previous value. The catch then calls onRequestFailed, which shows
							// the failure view only when no earlier data exists.
							readExperienceData = new ReadExperienceData(readExperienceStringData.getBytes());//将字节数组得到的JSON数据传入

							if (readExperienceData != null) {//数据非空处理
								scrollView.setVisibility(View.VISIBLE);
								netFailView.setVisibility(View.GONE);
								category1Title.setText(readExperienceData.getCategoryText(categoryKey1));
								category2Title.setText(readExperienceData.getCategoryText(categoryKey2));
								category3Title.setText(readExperienceData.getCategoryText(categoryKey3));
								category4Title.setText(readExperienceData.getCategoryText(categoryKey4));
								category5Title.setText(readExperienceData.getCategoryText(categoryKey5));

								// An empty favourite-time string hides the line instead of showing
								// a blank.
								if(readExperienceData.getLovetime().equals("")){
									lovetimeText.setVisibility(View.GONE);//阅读最频繁时间
								}
								else{
									lovetimeText.setText(readExperienceData.getLovetime());//阅读最频繁时间
									lovetimeText.setVisibility(View.VISIBLE);//阅读最频繁时间
								}
								//数据更新时间区域的处理
								showUpdateTime(readExperienceData.getUpdateTime());
								//曲线图处理
								CubicLineView lineView = new CubicLineView(ReadExperienceActivity.this);//曲线图视图
								// A fresh chart is built 170 dp high for each success;
								// removeAllViews below keeps repeated responses from stacking
								// charts.
								lineView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(170.0F)));//设置曲线图显示参数
								lineView.setPoints(readExperienceData.getHourArray());//设置曲线图数据
								lineView.setPadding(0, 0, 0, 0);//设置曲线图内容四边边框距离
								lineView.setLineColor(0x72FFFFFF);//设置曲线图线条颜色
								lineView.setVerticalLineColor(0x72FFFFFF);//设置曲线图竖条颜色
								lineView.setFilledColor(0x72FFFFFF);//设置曲线图充满颜色
								lineView.setAverageText(readExperienceData.getAveragetime());//设置平均读书时间
								lineView.setBackgroundResource(R.drawable.mb_read_experience_graph_bg);//设置曲线图背景
								cubicLineLayout.removeAllViews();//清空线条布局
								cubicLineLayout.addView(lineView);
								// The count-up is started last, after every static part of the
								// screen is set.
								startRefreshTimer();
							}
						}
					} catch (JSONException e) {
						onRequestFailed(request);
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * 检查是否为数字串
	 */
	private boolean isNumeric(String str) {
		// Null and empty input are rejected first, because the pattern [0-9]* on its own would
		// also match an empty string.
		if ((str == null) || str.equals("")) {
			return false;
		}
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str.trim());
		return isNum.matches();
	}

	/**
	 * 显示数据更新时间
	 */
	private void showUpdateTime(String updatetime) {
		try {
			// Any value with a non-digit character hides the text.
			if (updatetime == null || updatetime.equals("") || !isNumeric(updatetime)) {
				updatetimeText.setVisibility(View.GONE);
				return;
			}
			SimpleDateFormat DateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
			// The current time is formatted and parsed with the same pattern, so both dates are
			// cut to whole seconds and read in the same time zone.
			String time = DateUtils.formatNow("yyyyMMddHHmmss");
			Date updateDate = DateFormat.parse(updatetime);
			Date nowDate = DateFormat.parse(time);
			// A time equal to or later than now gets a fixed string instead of an age.
			if (!updateDate.before(nowDate)) {
				updatetimeText.setText(R.string.readexperienceactivity_6);
				updatetimeText.setVisibility(View.VISIBLE);
				return;
			}
			long diff = nowDate.getTime() - updateDate.getTime();
			// Example: a difference of 26 h 5 min gives day 1, hour 26 − 24 = 2 and minute 1565 −
			// 1440 − 120 = 5. Zero parts are dropped from the text, so a gap under one minute
			// shows only the prefix and suffix strings.
			int day = (int) (diff / (1000 * 60 * 60 * 24));
			int hour = (int) (diff / (1000 * 60 * 60) - day * 24);
			int minute = (int) (diff / (1000 * 60) - day * 24 * 60 - hour * 60);
			String dayStr = day > 0 ? day + getString(R.string.readexperienceactivity_2) : "";
			String hourStr = hour > 0 ? hour + getString(R.string.readexperienceactivity_3) : "";
			String minuteStr = minute > 0 ? minute + getString(R.string.readexperienceactivity_4) : "";
			String stringBuffer = getString(R.string.readexperienceactivity_1) + dayStr + hourStr + minuteStr + getString(R.string.readexperienceactivity_5);
			updatetimeText.setText(stringBuffer);
			updatetimeText.setVisibility(View.VISIBLE);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	//阅读分类方块动画刷新计时器的线程类
	class ProgressTask extends TimerTask{
		/**
		 * Each run sends the current value and then increments it, so the values go 0, 1, … 100.
		 */
		public int progress = 0;

		public void run() {
			Message message = new Message();
			message.what = progress;
			handler.sendMessage(message);
			// Cancelling after 100 is sent makes 100 the last message and prevents values above
			// it.
			if (progress==100) {
				cancel();
			}
			progress++;
		}
	};

	/**
	 * Created while the activity is constructed, so it runs on that thread. It carries both the
	 * runnables posted by the request callbacks and ProgressTask's messages, in which msg.what is
	 * the progress percentage.
	 */
	private Handler handler=new Handler(){
		private String percentSuffix = "%";
		private String zeroText = "0";
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Progress 0 resets the screen and sizes the boxes, 1 to 99 show scaled values, and
			// 100 shows the exact values; any other what is ignored.
			if(msg.what == 0){
				showEmptyData();
			}
			else if((msg.what > 0) && (msg.what < 100)){
				showScaledData(msg.what);
			}
			else if(msg.what == 100){
				showAllData();
			}
		};

		//显示全部数据
		protected void showAllData() {
			// The final frame uses the raw values, so the truncation in the scaled frames never
			// leaves a figure short.
			winText.setText("" + readExperienceData.getWin());
			readCountText.setText(""+readExperienceData.getReadbook());
			readedText.setText(""+readExperienceData.getFinishbook());
			reviewText.setText(""+readExperienceData.getReview());
			readtimeText.setText(""+readExperienceData.getReadtime()+readExperienceData.getReadTimeUnit());
			readdayText.setText(""+readExperienceData.getReadday());
			category1Value.setText(""+readExperienceData.getCategoryValue(categoryKey1)+percentSuffix);
			category2Value.setText(""+readExperienceData.getCategoryValue(categoryKey2)+percentSuffix);
			category3Value.setText(""+readExperienceData.getCategoryValue(categoryKey3)+percentSuffix);
			category4Value.setText(""+readExperienceData.getCategoryValue(categoryKey4)+percentSuffix);
			category5Value.setText(""+readExperienceData.getCategoryValue(categoryKey5)+percentSuffix);
		}

		//显示进度数据
		protected void showScaledData(float scale){
			// Turns the percentage into a factor: with getWin() 250 at progress 40, scale is 0.4
			// and the text shows 100. The int cast truncates, so small values stay 0 in early
			// frames.
			scale/=100;
			winText.setText(""+(int)(readExperienceData.getWin()*scale));
			readCountText.setText("" + (int) (readExperienceData.getReadbook() * scale));
			readedText.setText(""+(int)(readExperienceData.getFinishbook()*scale));
			reviewText.setText(""+(int)(readExperienceData.getReview()*scale));
			readtimeText.setText("" + (int) (readExperienceData.getReadtime() * scale) + readExperienceData.getReadTimeUnit());
			readdayText.setText(""+(int)(readExperienceData.getReadday()*scale));
			// Category values pass through NumberUtil.toInt with a default of 0 before scaling.
			category1Value.setText(""+(int)(scale*NumberUtil.toInt(readExperienceData.getCategoryValue(categoryKey1),0))+percentSuffix);
			category2Value.setText(""+(int)(scale*NumberUtil.toInt(readExperienceData.getCategoryValue(categoryKey2),0))+percentSuffix);
			category3Value.setText(""+(int)(scale*NumberUtil.toInt(readExperienceData.getCategoryValue(categoryKey3),0))+percentSuffix);
			category4Value.setText(""+(int)(scale*NumberUtil.toInt(readExperienceData.getCategoryValue(categoryKey4),0))+percentSuffix);
			category5Value.setText(""+(int)(scale*NumberUtil.toInt(readExperienceData.getCategoryValue(categoryKey5),0))+percentSuffix);
		}

		//显示零数据
		protected void showEmptyData(){
			//0数据
			winText.setText(zeroText);
			readCountText.setText(zeroText);
			readedText.setText(zeroText);
			reviewText.setText(zeroText);
			// Read time keeps its unit even at zero, as it does in the scaled and final frames.
			readtimeText.setText("0"+readExperienceData.getReadTimeUnit());
			readdayText.setText(zeroText);
			category1Value.setText(zeroText+percentSuffix);
			category2Value.setText(zeroText+percentSuffix);
			category3Value.setText(zeroText+percentSuffix);
			category4Value.setText(zeroText+percentSuffix);

			//阅读分类方块区域的处理
			category1Box.getLayoutParams().width = category1Box.getLayoutParams().height
					= (int) (paddingPx + readExperienceData.getCategoryValue(categoryKey1)*categoryScale);//阅读分类1
			// Box sizes are set only at progress 0, from the full category values; later frames
			// change only the text. Each side is paddingPx plus the value times categoryScale.
			category2Box.getLayoutParams().width = category2Box.getLayoutParams().height
					= (int) (paddingPx + readExperienceData.getCategoryValue(categoryKey2)*categoryScale);//阅读分类2
			category3Box.getLayoutParams().width = category3Box.getLayoutParams().height
					= (int) (paddingPx + readExperienceData.getCategoryValue(categoryKey3)*categoryScale);//阅读分类3
			category4Box.getLayoutParams().width = category4Box.getLayoutParams().height
					= (int) (paddingPx + readExperienceData.getCategoryValue(categoryKey4)*categoryScale);//阅读分类4
			category5Box.getLayoutParams().width = category5Box.getLayoutParams().height
					= (int) (paddingPx + readExperienceData.getCategoryValue(categoryKey5)*categoryScale);//阅读分类5
			// The boxes left invisible by initViews appear here with a 1000 ms scale animation,
			// close to the one-second count-up.
			ViewAnimUtil.showWithScale(category1Box, 1000);
			ViewAnimUtil.showWithScale(category2Box, 1000);
			ViewAnimUtil.showWithScale(category3Box, 1000);
			ViewAnimUtil.showWithScale(category4Box, 1000);
			ViewAnimUtil.showWithScale(category5Box, 1000);
		}

	};
	
	@Override
	protected void onDestroy() {
		// Unregistering stops the manager from calling onDataLoaded on this destroyed activity;
		// cancelling the task stops further progress messages.
		UserInfoManager.getInstance().removeListener(this);
		super.onDestroy();
		if (refreshTask != null) {
			refreshTask.cancel();
		}
	}

	@Override
	public void onRequestFinished(final Request request) {
		handler.post(new Runnable() {
			public void run() {
				// Hides the loading view that onClick shows for a retry.
				loadingView.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public boolean isCacheStale(final String sessionId, final String key, final byte[] data) {
		// The cache is stale whenever isSameCache does not report a match.
		return !isSameCache(sessionId, key, data);
	}

	protected boolean isSameCache(final String sessionId, final String key, final byte[] data) {
		try{
			// 如果SD已经挂载
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				File path = new File(sessionId);
				// The file path joins sessionId and key with no separator, so sessionId needs its
				// own trailing separator for the file to lie inside that directory.
				File file = new File(sessionId + key);
				// 验证文件/缓存文件都存在有效性
				if (path.exists() && file.exists()) {
					// Empty new data never counts as the same.
					if (data == null || data.length == 0) {
						return false;
					}
					// The cached file is read one byte at a time into a buffer.
					FileInputStream fis = new FileInputStream(file);
					DataInputStream dis = new DataInputStream(fis);
					ByteArrayOutputStream d = new ByteArrayOutputStream();
					while (true) {
						int ch;
						ch = dis.read();
						if (ch == -1) {
							break;
						}
						d.write(ch);
					}
					byte[] digest1 = d.toByteArray();
					d.reset();
					dis.close();

					// The new bytes are copied the same way, so digest2 ends up with data.length
					// bytes.
					DataInputStream dis2 = new DataInputStream(new ByteArrayInputStream(data));
					d = new ByteArrayOutputStream();
					while (true) {
						int ch;
						ch = dis2.read();
						if (ch == -1) {
							break;
						}
						d.write(ch);
					}
					byte[] digest2 = d.toByteArray();
					d.reset();
					dis2.close();
					//只比较缓存文件与新数据的长度
					return digest1 != null && digest2 != null && digest1.length == digest2.length;
				}
			}
		}
		catch (FileNotFoundException e){
			// Any read failure falls through to false, which marks the cache as stale.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}


	/**
	 * 加载头像后要执行的操作
	 *
	 * @param url
	 * @param bitmap
	 * @param bitmapKey
	 */
	@Override
	public void onLoaded(String url, Bitmap bitmap, String bitmapKey) {
		if(headImage != null){
			// Fades the downloaded bitmap in over the default head.
			ViewAnimUtil.setBitmapWithFade(headImage, bitmap);
		}
	}

	/**
	 * A failed load leaves the default head in place.
	 */
	@Override
	public void onFailed(String url, int errorCode) {
	}
	
	private void refreshHead() {
		// A missing or empty URL shows the default head.
		if (userInfo != null && userInfo.getHeadUrl() != null&& !userInfo.getHeadUrl().equals("")) {
			String headUrl = userInfo.getHeadUrl();
			// A cached bitmap is shown at once. Otherwise the default head stays until
			// onLoaded fades in the downloaded one, kept as a file in the image cache directory.
			ImageLoader.ImageLoadRequest request = new ImageLoader.ImageLoadRequest(null, headUrl, AppConfig.IMAGE_CACHE_DIR + File.separator);
			Bitmap bitmap = imageLoader.getCachedBitmap(request.cacheKey(), headUrl, null);
			if (bitmap == null) {
				headImage.setBackgroundResource(R.drawable.mb_head_default);
				request.callback = this;
				imageLoader.loadImage(request, null);
			} else {
				headImage.setImageBitmap(bitmap);
			}
		} else {
			headImage.setBackgroundResource(R.drawable.mb_head_default);
		}
	}

	/**
	 * 加载用户登录信息
	 */
	@Override
	public void onDataLoaded(Object data) {
		// The manager's payload is cast to UserInfo; a payload of any other type would throw here.
		userInfo = (UserInfo) data;
		refreshHead();
	}
}
