/*
 * isMeizu changes only when Build lacks hasSmartBar; then it becomes true if BRAND contains
 * "Meizu".
 */
package ui.statusbar;

import android.os.Build;

/** 探测是否运行在魅族设备上 */
public class MeizuSmartBar {

	public static boolean	isMeizu;

	/** 检测是否存在SmartBar */
	public static void checkMeizu() {
		try {
			Build.class.getMethod("hasSmartBar");
		} catch (NoSuchMethodException e) {
			isMeizu |= Build.BRAND.contains("Meizu");
		}
	}

}
