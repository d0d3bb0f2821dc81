/*
 * Draws a competition icon made of a background, an image and a label, in one of two looks. The
 * one-argument constructor inflates the layout and keeps its three child views. setStatus then
 * swaps the background drawable, the image drawable and the label colour together, picking the
 * first resource set when selected and the second otherwise.
 */
package app.competition.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garbevia.freebook.R;

public class CompetitionIcon extends LinearLayout {
    private Context mContext;
    private View container;
    private ImageView iconView;
    private TextView textView;
    /* ---------------------------------------------------------------------------------------------
    ---------------------------------------init start-------------------------------------------------
    --------------------------------------------------------------------------------------------- */
    public CompetitionIcon(Context context) {
        super(context);
        this.mContext= context;
        LayoutInflater.from(context).inflate(R.layout.competition_icon, this, true);
        this.container= findViewById(R.id.competition_icon_container);
        this.iconView= this.findViewById(R.id.competition_icon_iv);
        this.textView= findViewById(R.id.competition_icon_tv);
    }
    /* ---------------------------------------------------------------------------------------------
    ---------------------------------------init end-------------------------------------------------
    --------------------------------------------------------------------------------------------- */
    public void setStatus(boolean selected) {
        // Both branches set all three parts, so after any call the icon shows resources of one
        // look only.
        if (selected) {
            container.setBackground(mContext.getResources().getDrawable(R.drawable.competition_icon_bg_1));
            iconView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.competition_icon_1));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_FFFAD3));
        } else {
            container.setBackground(mContext.getResources().getDrawable(R.drawable.competition_icon_bg_2));
            iconView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.competition_icon_2));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_white));

        }
    }

    public CompetitionIcon(Context context, @Nullable AttributeSet attrs) {
        // This constructor only calls the superclass. It inflates no layout and leaves mContext
        // and the view fields null, so setStatus needs an icon built with the other constructor.
        super(context, attrs);
    }
}
