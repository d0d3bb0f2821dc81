/*
 * Handles a tap on a row's check image: when the adapter has a listener, it flips the image's
 * selected state, copies that new state into the adapter's selectAll flag, then reports the tap to
 * that listener with no item attached.
 */
package app.book.rack;

import android.view.View;
import android.widget.ImageView;

import app.ui.holder.SimpleViewHolder;

public class BookCheckClickListener  implements View.OnClickListener {

    public final JalrafenAdapter adapter;
    public final ImageView checkBox;
    public final int position;
    public final  SimpleViewHolder book;


    public BookCheckClickListener(JalrafenAdapter adapter,
                                  ImageView checkBox,
                                  SimpleViewHolder book,
                                  int position){

        this.adapter = adapter;
        this.checkBox = checkBox;
        this.position = position;
        this.book = book;

    }

    @Override
    public void onClick(View view) {

        // With no listener set the click is ignored entirely, so the check image is not toggled
        // either.
        if(adapter.listener != null){
            checkBox.setSelected(!checkBox.isSelected());
            if(checkBox.isSelected()){
                adapter.selectAll = true;
            }else{
                adapter.selectAll = false;
            }
            // The toggle and selectAll update come first, so the listener already sees the new
            // value.
            adapter.listener.onItemClick(book.getRootView(), position, null);
        }
    }
}
