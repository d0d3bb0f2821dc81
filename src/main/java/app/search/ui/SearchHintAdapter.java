/*
 * Shows search hints as a list of book names and colours the part that matches the typed keyword.
 * The list, keyword and click listener are set from outside. onBindViewHolder reads all three, and
 * gives each bound row a HintItemClickListener that reports the row's book id to the listener.
 */
package app.search.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.holder.SimpleViewHolder;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.SearchHintResponseBody;

import java.util.ArrayList;
import java.util.List;

public class SearchHintAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context mContext;
    public View itemView;
    /**
     * Starts empty, so getItemCount works before any data arrives. setBookList replaces this
     * reference, so a later clear() also empties the list the caller passed in.
     */
    public List<SearchHintResponseBody.DataBean.BookListBean> bookList = new ArrayList<>();
    public String mKeyword = null;
    public ItemClickListener itemClickListener;

    public SearchHintAdapter(Context context) {
        mContext = context;
    }

    public static List getBookList(SearchHintAdapter adapter) {
        return adapter.bookList;
    }

    public static ItemClickListener getItemClickListener(SearchHintAdapter adapter) {
        return adapter.itemClickListener;
    }

    public void clear() {
        this.bookList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bookList.size() == 0 ? 0 : bookList.size();
    }

    /**
     * Stores the reference without notifying the view, so callers must call notifyDataSetChanged
     * afterwards.
     */
    public void setBookList(List<SearchHintResponseBody.DataBean.BookListBean> bookList) {
        this.bookList = bookList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
        // The text and the click listener are set only inside this branch, when the keyword is
        // non-empty.
        if (mKeyword != null && mKeyword.length() > 0) {
            // Only the keyword's first character is searched for, and the highlight then spans the
            // keyword's length from that point. For the name "Moby Dick" and the keyword "Dx",
            // start is 5 and the span covers 5 to 7, although "x" does not match.
            char key = mKeyword.charAt(0);
            int start = bookList.get(i).getBookName().indexOf(key);

            SpannableString spannableString = new SpannableString(bookList.get(i).getBookName());
            ForegroundColorSpan highLightSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ff3b30));

            // A name without that character gives -1, and the name is shown uncoloured.
            if (start >= 0) {
                try {
                    // the keyword may run past the end of the book name
                    spannableString.setSpan(highLightSpan, start, start + mKeyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            TextView hint = (TextView) viewHolder.findView(R.id.hint_content);
            hint.setText(spannableString);

            View rootView = viewHolder.getRootView();
            rootView.setOnClickListener(new HintItemClickListener(this, i));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return SimpleViewHolder.inflate(mContext, R.layout.search_hint_item, parent);
    }

    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {

        void onItemClick(int bookId);

    }
}
