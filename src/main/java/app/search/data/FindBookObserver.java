/*
 * Reacts to the result of a find-book request by turning the find-book dialog on SearchActivity
 * from an input form into a waiting notice. On success with status_code 1, it swaps which
 * containers and buttons are visible and sets the title, message and follow-up action. Other
 * codes, and ERROR results that carry a body, show the server's message as a toast. It reaches the
 * dialog's views through static getters on SearchActivity, and its two click listeners get back to
 * the activity through this observer.
 */
package app.search.data;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.garbevia.freebook.network.responsebody.FindBookResponseBody;
import com.garbevia.freebook.ui.main.search.SearchActivity;

import app.network.result.Resource;

public class FindBookObserver implements Observer<Resource<FindBookResponseBody>> {

    public final SearchActivity searchActivity;

    public FindBookObserver(SearchActivity searchActivity) {
        super();
        this.searchActivity = searchActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<FindBookResponseBody> findBookResponseBody) {
        if (findBookResponseBody != null) {

            switch (findBookResponseBody.status) {

                case LOADING:

                    // Nothing is shown while the request is running.
                    break;


                case SUCCESS:

                    if (findBookResponseBody.data != null) {

                        // status_code 1 is the only code treated as accepted; any other code falls
                        // through to the toast with the server's message.
                        if (findBookResponseBody.data.getStatus_code() == 1) {

                            // The input form gives way to the waiting notice in the same dialog,
                            // and the original button to the other one, so the dialog offers a
                            // single follow-up action.
                            searchActivity.findBookInputContainer.setVisibility(View.GONE);
                            searchActivity.findBookDoneContainer.setVisibility(View.VISIBLE);
                            SearchActivity.getFindBookButton(searchActivity).setVisibility(View.GONE);
                            SearchActivity.getFindBookOtherButton(searchActivity).setVisibility(View.VISIBLE);

                            // When checkNetworkAvailable returns false, the message asks the user
                            // to log in and the button opens the login screen. Otherwise the
                            // button closes both the dialog and the search screen.
                            if (!SearchActivity.checkNetworkAvailable(searchActivity)) {
                                SearchActivity.getFindBookTitle(searchActivity).setText("努力找书中");
                                // The author and book names are read from the activity at this
                                // moment, not from the response.
                                SearchActivity.getFindBookResult(searchActivity).setText("免费读书为您找到 " + SearchActivity.getAuthorName(searchActivity) + " 作者的《" + SearchActivity.getBookName2(searchActivity) + "》书籍后，会放到您的书架并以短信形式通知您,请您尽快登录哦~");
                                SearchActivity.getFindBookOtherButtonText(searchActivity).setText("去登录");
                                SearchActivity.getFindBookOtherButton(searchActivity).setOnClickListener(new FindBookLoginClickListener(this));
                            } else {
                                SearchActivity.getFindBookTitle(searchActivity).setText("努力找书中");
                                SearchActivity.getFindBookResult(searchActivity).setText("免费读书为您找到 " + SearchActivity.getAuthorName(searchActivity) + " 作者的《" + SearchActivity.getBookName2(searchActivity) + "》书籍后，会放到您的书架并以短信形式通知您~");
                                SearchActivity.getFindBookOtherButtonText(searchActivity).setText("先去书城逛逛");
                                SearchActivity.getFindBookOtherButton(searchActivity).setOnClickListener(new FindBookCloseClickListener(this));
                            }
                        } else {
                            Toast.makeText(searchActivity.getBaseContext(), findBookResponseBody.data.getData().getMsg(), Toast.LENGTH_SHORT).show();

                        }

                    }

                    break;
                case ERROR:
                    // An ERROR result that carries a body shows its message; one without a body
                    // shows nothing.
                    if (findBookResponseBody.data != null) {
                        Toast.makeText(searchActivity.getBaseContext(), findBookResponseBody.data.getData().getMsg(), Toast.LENGTH_SHORT).show();

                    }
                    break;
                default:
                    break;
            }
        }
    }
}
