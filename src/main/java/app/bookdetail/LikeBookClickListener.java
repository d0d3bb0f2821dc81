/*
 * Click handler for one entry in the liked-books list. It opens a new BookDetailActivity for the
 * book at the stored position and passes its id under the key bookid; entries whose id is 0 do
 * nothing.
 */
package app.bookdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;

public class LikeBookClickListener implements View.OnClickListener {
    public final BookDetailActivity activity;
    public final int position;

    public LikeBookClickListener(BookDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is looked up in the current body when the click happens, so it must still
        // index into that body's list.
        if (BookDetailActivity.getBody(activity).getData().getLikeThisBook().get(position).getBookId() != 0) {
            Intent intent = new Intent(activity, BookDetailActivity.class);
            //创建Bundle对象，存储数据
            Bundle data = new Bundle();
            data.putInt("bookid", BookDetailActivity.getBody(activity).getData().getLikeThisBook().get(position).getBookId());
            //将Bundle添加到intent中
            intent.putExtras(data);
            activity.startActivity(intent);//显示意图
        }
    }
}
