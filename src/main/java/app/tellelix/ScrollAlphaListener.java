/*
 * Fades the fragment's title bar in as the custom scroll view scrolls. The dp_30 dimension in
 * pixels, D, serves as both the start offset and the fade length.
 */
package app.tellelix;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookdetail.customView.CustomScrollView;

public class ScrollAlphaListener implements CustomScrollView.OnScrollListener {
    public final TelleLixFragment telleLixFragment;

    public ScrollAlphaListener(TelleLixFragment gcf) { telleLixFragment = gcf; }

    @Override
    public void onScrolled(int scrollY) {

        if (scrollY >= telleLixFragment.getResources().getDimension(R.dimen.dp_30)){
            // alpha = (scrollY - D) / D, capped at 1; with D = 90 px, scrollY 135 gives 0.5 and
            // 180 or more gives full opacity, while below 90 the bar is hidden.
            float alpha = (scrollY - telleLixFragment.getResources().getDimension(R.dimen.dp_30))/telleLixFragment.getResources().getDimension(R.dimen.dp_30);
            if (alpha>1){
                telleLixFragment.binding.titleBar.setAlpha(1);
            }else {
                telleLixFragment.binding.titleBar.setAlpha(alpha);
            }

        }
        if (scrollY<telleLixFragment.getResources().getDimension(R.dimen.dp_30)){
            telleLixFragment.binding.titleBar.setAlpha(0);
        }

    }
}
