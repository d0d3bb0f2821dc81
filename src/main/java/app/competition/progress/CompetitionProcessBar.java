/*
 * Shows a seven-step progress strip made of seven check marks, seven day labels and six connecting
 * lines. The constructor inflates the layout and gathers these views into three ordered lists.
 * setProcess then marks the first N steps by setting each view's activated flag. Only that flag
 * changes; how an activated view looks depends on the inflated layout. setProcess relies on the
 * lists, so it works only on a constructed instance.
 */
package app.competition.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garbevia.freebook.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompetitionProcessBar extends LinearLayout {

    public Context mContext;

    public View line1, line2, line3, line4, line5, line6,
            checkMark1, checkMark2, checkMark3, checkMark4, checkMark5, checkMark6, checkMark7;

    public TextView day_1, day_2, day_3, day_4, day_5, day_6, day_7;

    /**
     * Six lines, one between each pair of neighbouring check marks; with zero-based steps, line
     * i-1 joins step i-1 to step i.
     */
    public List<View> lines;

    public List<View> checkMarks;

    public List<TextView> dayLabels;

    /**
     * Clears the activated flag on every check mark, label and line, so each setProcess call
     * starts from nothing and a smaller day count can shrink the bar.
     */
    private void initView() {
        for (int i = 0; i < checkMarks.size(); i++) {
            checkMarks.get(i).setActivated(false);
        }
        for (int i = 0; i < dayLabels.size(); i++) {
            dayLabels.get(i).setActivated(false);
        }
        for (int i = 0; i < lines.size(); i++) {
            lines.get(i).setActivated(false);
        }
    }

    /**
     * @param dayNum 该值为天数
     */
    public void setProcess(int dayNum) {
        initView();
        // A count above seven leaves the bar fully cleared instead of indexing past the
        // seven-element lists; zero or a negative count also leaves it cleared because the loop
        // body never runs.
        if (dayNum > 7) return;
        for (int i = 0; i < dayNum; i++) {
            checkMarks.get(i).setActivated(true);
            dayLabels.get(i).setActivated(true);
            if (i > 0) {
                lines.get(i - 1).setActivated(true);
            }
        }
    }

    public CompetitionProcessBar(Context context) {
        this(context, null);
    }

    public CompetitionProcessBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Attaching the inflated layout to this view (true) makes its children findable by the
        // findViewById calls below.
        LayoutInflater.from(mContext).inflate(R.layout.competition_process_bar, this, true);

        checkMark1 = findViewById(R.id.process_check_1);
        checkMark2 = findViewById(R.id.process_check_2);
        checkMark3 = findViewById(R.id.process_check_3);
        checkMark4 = findViewById(R.id.process_check_4);
        checkMark5 = findViewById(R.id.process_check_5);
        checkMark6 = findViewById(R.id.process_check_6);
        checkMark7 = findViewById(R.id.process_check_7);

        line1 = findViewById(R.id.process_line_1);
        line2 = findViewById(R.id.process_line_2);
        line3 = findViewById(R.id.process_line_3);
        line4 = findViewById(R.id.process_line_4);
        line5 = findViewById(R.id.process_line_5);
        line6 = findViewById(R.id.process_line_6);

        day_1 = findViewById(R.id.day_1);
        day_2 = findViewById(R.id.day_2);
        day_3 = findViewById(R.id.day_3);
        day_4 = findViewById(R.id.day_4);
        day_5 = findViewById(R.id.day_5);
        day_6 = findViewById(R.id.day_6);
        day_7 = findViewById(R.id.day_7);

        // List order follows the numbering in the ids, so index i in each list means day i+1.
        checkMarks = new ArrayList<>(Arrays.asList(checkMark1, checkMark2, checkMark3, checkMark4, checkMark5, checkMark6, checkMark7));
        dayLabels = new ArrayList<>(Arrays.asList(day_1, day_2, day_3, day_4, day_5, day_6, day_7));
        lines = new ArrayList<>(Arrays.asList(line1, line2, line3, line4, line5, line6));
    }
}
