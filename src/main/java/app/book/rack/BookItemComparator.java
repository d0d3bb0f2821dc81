/*
 * Orders BookItem values by addTime in descending order, so the most recently added book comes
 * first.
 */
package app.book.rack;

import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import java.util.Comparator;

/**
 * 比较器。 最近添加在前
 */
public class BookItemComparator implements Comparator<JalrafenAdapter.BookItem> {

    public final JalrafenViewModel viewModel;

    public BookItemComparator(JalrafenViewModel viewModel) {

        this.viewModel = viewModel;
    }

    /**
     * Returns a result based on the sign of the difference. With o1.addTime 200 and o2.addTime 100
     * the difference is 100, so the result is -1 and o1 sorts first. Equal times give 0, which
     * keeps their relative order under a stable sort.
     */
    @Override
    public int compare(JalrafenAdapter.BookItem o1, JalrafenAdapter.BookItem o2) {

        long result = o1.addTime - o2.addTime;
        if (result > 0) {
            return -1;
        } else if (result == 0) {
            return 0;
        } else {
            return 1;
        }

    }
}
