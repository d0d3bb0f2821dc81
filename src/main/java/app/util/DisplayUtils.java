/*
 * Caches screen sides and density in static fields filled by initScreenMetrics, and derives pixel
 * conversions and bar-height estimates from them, so those helpers give 0-based results until an
 * init call succeeds. Other methods read status and navigation bar sizes from system resources,
 * internal classes or system properties through reflection, falling back to 0 or false when a
 * lookup fails. setFullScreen changes the window flags or system UI visibility of an Activity or
 * Dialog.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class DisplayUtils 
{
	/**
	 * App-area sides from Display.getMetrics, ordered so the long side is never the smaller one in
	 * any orientation; 0 until an init call succeeds.
	 */
	public static int screenLongSide;
	public static int screenShortSide;
	/**
	 * Full display sides from getRealMetrics on API 17 and up, otherwise a copy of the app-area
	 * sides.
	 */
	public static int realLongSide;
	public static int realShortSide;
	/**
	 * Stays 0 before initialization, so the converters then return 0: (int)(0 + 0.5F) truncates to
	 * 0.
	 */
	public static float density;
	public static int densityDpi;
	
	public static boolean initialized;
	
	/**
	 * -1 means not yet computed; getNavigationBarHeight replaces it once and keeps that value for
	 * all later calls, so setting it back to -1 forces a new lookup.
	 */
	public static int navigationBarHeightCache = -1;

	public static boolean initMetrics(Context context)
	{
		return initScreenMetrics(context, false);
	}

	// 按 1.5 倍密度的设计尺寸换算为当前屏幕像素
	public static int hdpiToPx(int value)
	{
		// Scales from the 1.5x design density to the device density, adding 0.5 so the cast
		// rounds: 30 at density 3.0 gives 30 / 1.5 * 3 = 60.
		return (int) (value / 1.5F * density + 0.5F);
	}

	// 按 2 倍密度的设计尺寸换算为当前屏幕像素
	public static int xhdpiToPx(int value)
	{
		return (int) (value / 2.0F * density + 0.5F);
	}

	// 按 3 倍密度的设计尺寸换算为当前屏幕像素
	public static int xxhdpiToPx(int value)
	{
		return (int) (value / 3.0F * density + 0.5F);
	}

	public static int toPx(int value)
	{
		return xhdpiToPx(value);
	}

	@Deprecated
	public static int getPx(int value)
	{
		return hdpiToPx(value);
	}
	
	public static boolean initScreenMetrics(Context context, boolean forceReInit)
	{
		if(initialized && !forceReInit)
			return true;
		
		if(context==null)
			return false;
		
		Display d = null;
		
		try 
		{
			DisplayMetrics metrics = new DisplayMetrics();
			if (context instanceof Activity)
			{
				d = ((Activity)context).getWindowManager().getDefaultDisplay();
				d.getMetrics(metrics);
			}
			else
			{
				d = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
				d.getMetrics(metrics);
			}

			densityDpi = metrics.densityDpi;
			screenShortSide	= metrics.widthPixels;
			screenLongSide	= metrics.heightPixels;
			// Swaps without a temporary: width 1920, height 1080 makes long 3000, then short 3000
			// - 1920 = 1080, then long 3000 - 1080 = 1920.
			if(screenShortSide>screenLongSide)
			{
				screenLongSide += screenShortSide;
				screenShortSide = screenLongSide - screenShortSide;
				screenLongSide -= screenShortSide;
			}
			
			density = metrics.density;
		
			realShortSide = screenShortSide;
			realLongSide = screenLongSide;
			if(Build.VERSION.SDK_INT >= 17)
			{
				try {
					// getRealMetrics is reached by reflection; if it fails the error is printed
					// and the real sides keep the app-area values without failing the init.
					Method method = Display.class.getMethod("getRealMetrics", new Class[]{DisplayMetrics.class});
					method.invoke(d, metrics);
					// Ordered like the app sides, so the result does not depend on orientation.
					realShortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
					realLongSide  = Math.max(metrics.widthPixels, metrics.heightPixels);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		
			// Reached only when every step above completed; a throwable in the outer block returns
			// false with initialized unchanged, though some fields may already hold new values.
			initialized = true;
			
			return true;
			
		}catch (Throwable e) {
			e.printStackTrace();
		}
		
		return false;
	}
	
	public static int getScreenLongSide()
	{
		return screenLongSide;
	}

	public static int getScreenShortSide()
	{
		return screenShortSide;
	}
	
	public static int getNavigationBarOffset()
	{
		// Part of the long side outside the app area, e.g. 2340 - 2210 = 130; 0 before
		// initialization.
		return realLongSide - screenLongSide;
	}

	public static int getStatusBarHeight(Activity _activity) {
		if (_activity == null)
			return 0;
		if ((_activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0)
			return 0; 

		return getStatusBarHeightRes(_activity);
	}
	
	public static int getStatusBarHeightRes(Activity _activity)
	{
		int result = 0;
		try{
			if (_activity != null) {
				// The status_bar_height id is read by reflection from the internal dimen class,
				// converted to int through its string form and resolved to pixels with the
				// activity's resources; any failure leaves 0.
				Class<?> c = Class.forName("com.android.internal.R$dimen");
				Object obj = c.newInstance();
				Field field = c.getField("status_bar_height");
				int nResId = Integer.parseInt(field.get(obj).toString());
				result = _activity.getResources().getDimensionPixelSize(nResId);
			}
		} catch (Throwable e){
			e.printStackTrace();
		}		
		
		return result;
	}
	
	public static int getWindowHeight(Activity act) {
        Display display = act.getWindowManager().getDefaultDisplay();
        DisplayMetrics dispMetrics = new DisplayMetrics();
        display.getMetrics(dispMetrics);
        return dispMetrics.heightPixels;
    }
	
	public static int getWindowWidth(Activity act) {
        Display display = act.getWindowManager().getDefaultDisplay();
        DisplayMetrics dispMetrics = new DisplayMetrics();
        display.getMetrics(dispMetrics);
        return dispMetrics.widthPixels;
    }
	
	/**
	 * 获取底部栏高度
	 * 
	 * @param act
	 * @return
	 */
	public static int getBottomBarHeight(Activity act) {
		// Needs initScreenMetrics first, since realLongSide is 0 before it; the window height is
		// measured fresh on each call, e.g. 2340 - 2210 = 130.
		int height = realLongSide - getWindowHeight(act);
		if (height == 0 && Build.VERSION.SDK_INT >= 14) {
		}
		return height;
	}
	
	
	
	public static boolean hasSoftNavBarConfig(Context activity) {
		Resources res = activity.getResources();
		int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
	    boolean hasNavBar = false;
	    if (resourceId > 0) {
	        hasNavBar = res.getBoolean(resourceId);
	    }
        try
        {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // The system property overrides the resource bool: "1" forces false, "0" forces true,
            // and any other value or a reflection failure keeps the resource value.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride))
            {
                hasNavBar = false;
            }
            else if ("0".equals(navBarOverride))
            {
                hasNavBar = true;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return hasNavBar;
	}
	
	public static boolean hasSoftKeys(Context activity) {
		// NEM-AL10 机型直接视为有虚拟按键
		if ("NEM-AL10".equals(Build.MODEL)) {
			return true;
		}
		
		boolean ret = false;
		boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        
        // Soft keys are assumed only when neither a permanent menu key nor a hardware back key is
        // reported.
        ret = !hasMenuKey && !hasBackKey;
		return ret;
	}
	
	public static int getNavigationBarHeightIfNeeded(Context activity) {
		if (hasSoftKeys(activity)) {
			return getNavigationBarHeight(activity);
		}

		return 0;
	}
	
	public static int getNavigationBarHeight(Context activity) {
		if(navigationBarHeightCache == -1){
			// Set to 0 before the lookup, so a missing id or a false soft-nav-bar config is cached
			// too and never retried; the first context passed decides the value.
			navigationBarHeightCache = 0;
			Resources resources = activity.getResources();
		    int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
		
			if (id > 0 && hasSoftNavBarConfig(activity)) {
				navigationBarHeightCache =  resources.getDimensionPixelSize(id);
			}
		}

		return navigationBarHeightCache;
	} 

	public static int getNotchHeight(Context activity){

		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
			return 0;

		return 0;
	}

	public static boolean hasPermanentMenuKey2(Context ctx) {

		if (Build.VERSION.SDK_INT < 14) {
			return true;
		}

		ViewConfiguration vc = ViewConfiguration.get(ctx);

		boolean hasMenuKey = false;

		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				Method hasMenu = ViewConfiguration.get(ctx).getClass()
						.getMethod("hasPermanentMenuKey");
				hasMenuKey = (Boolean) hasMenu.invoke(vc);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return hasMenuKey;
	}
	
	public static void setFullScreen(Object activity, boolean value) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ) {
			return;
		}
		if(activity == null) {
			return;
		}
		
		Window window = null;
		if((activity instanceof Activity)) {
			window = ((Activity)activity).getWindow();
		}
		else if(activity instanceof Dialog) {
			window = ((Dialog)activity).getWindow();
		}
		else {
			return;
		}
		
		if(window!=null) {
			if(value) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ) {					
					window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
					window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
					window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}
				else{
					window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}
			}
			else {
				// false does not remove the flags that true adds; it sets decor view flags hiding
				// the navigation and status bars with a stable layout, sticky immersive on KitKat
				// and up.
				int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; 
				uiOptions |= (View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
				uiOptions |= (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
				uiOptions |= (View.SYSTEM_UI_FLAG_FULLSCREEN);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
							uiOptions |= (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
				}
				window.getDecorView().setSystemUiVisibility(uiOptions);
			}
		}
	}


}
