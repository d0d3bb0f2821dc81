/*
 * Dismisses the find-book dialog of the observer's SearchActivity and starts LoginActivity. Unlike
 * the close action, the search activity is not finished, so it stays underneath the login screen.
 */
package app.search.data;

import android.content.Intent;
import android.view.View;

import com.garbevia.freebook.ui.main.mine.login.LoginActivity;
import com.garbevia.freebook.ui.main.search.SearchActivity;

public class FindBookLoginClickListener implements View.OnClickListener {

    public final FindBookObserver observer;

    public FindBookLoginClickListener(FindBookObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(View v) {
        SearchActivity.getFindBookView(observer.searchActivity).dismiss();
        observer.searchActivity.startActivity(new Intent(observer.searchActivity.getBaseContext(), LoginActivity.class));
    }
}
