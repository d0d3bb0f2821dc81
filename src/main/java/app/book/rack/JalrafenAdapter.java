/*
 * Drives the bookshelf RecyclerView: a list of BookItem rows plus at most one ad row, taken from a
 * TTFeedAd pool and a NativeUnifiedADData pool. In manage mode each row shows a check button, and
 * the selection is kept in selectedIds, keyed by index into books. loadNextAd picks the current
 * ad, getItemViewType and getItemCount place it, and onBindViewHolder maps adapter positions back
 * to book indices. setBooks, setManageMode and loadNextAd do not notify, so callers must refresh
 * the list afterwards.
 */
package app.book.rack;

import app.util.StringUtils2;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.garbevia.freebook.R;

import ad.config.AdConfigManager;
import app.databinding.JalrafenAdItemBinding;
import app.databinding.JalrafenItemBinding;
import app.databinding.JalrafenItemBinding2;
import app.ui.base.ItemClickAdapter;
import app.ui.holder.SimpleViewHolder;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 书架adapter
 */
public class JalrafenAdapter extends ItemClickAdapter {

    /**
     * Created lazily by setBooks, and the same list instance is kept after that. While it is null
     * the adapter reports no rows.
     */
    public List<BookItem> books;
    /**
     * The key is the book's index in books and the value is its bookId. These indices go stale
     * once books changes, which is why deleteSelected clears the array.
     */
    public SparseArray<String> selectedIds = new SparseArray<>();
    public boolean manageMode = false;
    /**
     * Set only by selectAll(). It drives the check state of the ad row and makes deleteSelected
     * and clearAds drop every ad.
     */
    public boolean selectAll = false;
    public static final int TYPE_ITEM_1 = 1;
    public static final int TYPE_BOOK = 2;
    public static final int TYPE_AD = 3;
    public ItemClickListener itemClickListener;

    /**
     * loadNextAd takes ads from these pools by removing the first element. The setters store the
     * caller's list, so that list shrinks as well.
     */
    public List<TTFeedAd> csjAds;
    public List<NativeUnifiedADData> gdtAds;
    /**
     * The ad shown right now. loadNextAd sets at most one of csjAd and gdtAd, and either one being
     * set adds a row.
     */
    public TTFeedAd csjAd;
    public NativeUnifiedADData gdtAd;

    public JalrafenAdapter() {
    }
    public NativeUnifiedADData getGdtAd() {
        return gdtAd;
    }
    public SparseArray<String> getSelectedIds() {
        return selectedIds;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void deselectAll(){
        selectAll = false;
    }

    /**
     * Logs each observer under the tag "sssss" before delegating; the unregister override logs
     * after delegating.
     */
    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        Log.i("sssss", "registerAdapterDataObserver = " + observer);
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        Log.i("sssss", "unregisterAdapterDataObserver = " + observer);
    }

    /**
     * Copies the argument into the adapter's own list, so later changes to the argument are not
     * seen. The argument must not be null.
     */
    public void setBooks(List<BookItem> books) {
        if (this.books == null) {
            this.books = new ArrayList<>();
        }
        this.books.clear();
        this.books.addAll(books);

    }

    public List<BookItem> getDatas() {
        return books;
    }

    public void setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
    }

    /**
     * Selects every book by index, so three books give keys 0, 1 and 2 mapped to their ids. When
     * books is null nothing is selected, but the list still redraws.
     */
    public void selectAll() {

        if (books != null) {
            selectAll = true;
            selectedIds.clear();
            for (int i = 0; i < books.size(); i++) {
                selectedIds.put(i, books.get(i).bookId);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Collects the selected items first and removes them afterwards, so the removals cannot shift
     * indices still to be read. removeAll matches by identity, because BookItem does not override
     * equals. When everything was selected, the ad pools and the current ad are dropped too, so no
     * ad row remains.
     */
    public void deleteSelected() {

        List<BookItem> removeBooks = new ArrayList<>();

        for (int i = 0; i < selectedIds.size(); i++) {
            removeBooks.add(books.get(selectedIds.keyAt(i)));
        }
        books.removeAll(removeBooks);
        selectedIds.clear();

        if(selectAll){
            selectAll = false;
            csjAds = null;
            gdtAds = null;
            csjAd = null;
            gdtAd = null;
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the current ad, then takes the next one from the preferred pool. TTFeedAd is
     * preferred when slot 1's default ad equals "jrtt", otherwise NativeUnifiedADData is. It falls
     * back to the other pool when the preferred one is null or empty. If both are empty, no ad row
     * is shown.
     */
    public void loadNextAd(){
        csjAd = null;
        gdtAd = null;
        if(AdConfigManager.INSTANCE.getSlot1().getDefult_ad().equals("jrtt")){
            if(csjAds != null && csjAds.size() > 0){
                csjAd = csjAds.remove(0);
            }else{
                if(gdtAds != null && gdtAds.size() > 0){
                    gdtAd = gdtAds.remove(0);
                }
            }
        }else{
            if(gdtAds != null && gdtAds.size() > 0){
                gdtAd = gdtAds.remove(0);
            }else{
                if(csjAds != null && csjAds.size() > 0){
                    csjAd = csjAds.remove(0);
                }
            }
        }
    }

    /**
     * Performs the same ad reset as deleteSelected, but only while selectAll is true; otherwise it
     * does nothing.
     */
    public void clearAds(){
        if(selectAll){
            selectAll = false;
            csjAds = null;
            gdtAds = null;
            csjAd = null;
            gdtAd = null;
        }
    }

    private boolean hasAd(){
        return csjAd != null || gdtAd != null;
    }

    /**
     * Puts the ad at position 2 when there are at least two books, otherwise after the last book.
     * Five books plus an ad give six rows with the ad at 2. One book puts the ad at 1, and no
     * books put it at 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (csjAd != null || gdtAd != null) {
            if (books.size() >= 2) {
                if (position == 2) {
                    return TYPE_AD;
                }
            }else{
                if (position == books.size()) {
                    return TYPE_AD;
                }
            }
        }

        return TYPE_BOOK;
    }

    @Override
    public int getItemCount() {
        if (books != null) {
            return hasAd() ? books.size() + 1 : books.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
        if (getItemViewType(position) == TYPE_ITEM_1) {
            // do nothing
        } else if (getItemViewType(position) == TYPE_BOOK) {
            // Undoes the ad offset. With five books and an ad, positions 3 to 5 map to books 2 to
            // 4, while positions 0 and 1 map straight through. When the ad comes after the last
            // book, no shift is needed.
            int pos = position;
            if (position > 2 && hasAd()) {
                pos -= 1;
            }
            BookItem item = books.get(pos);
            ImageView img = (ImageView) simpleViewHolder.findView(R.id.img);
            ImageLoader.INSTANCE.loadRoundedFaded((int)img.getContext().getResources().getDimension(R.dimen.dp_5),item.bookImg,img);
            TextView name = (TextView) simpleViewHolder.findView(R.id.book_name);
            name.setText(item.bookName);
            TextView progress = (TextView) simpleViewHolder.findView(R.id.book_progress);
            // progress is a fraction, so 0.4567 is shown as 45.67, using two decimals in the
            // default locale.
            progress.setText(StringUtils2.newBuilder("已读").append(String.format("%.2f", item.progress * 100)).append("%").toString());
            TextView readInfo = (TextView) simpleViewHolder.findView(R.id.read_info);
            // Every § is removed from readLocation before display, so readLocation must not be
            // null.
            readInfo.setText(StringUtils2.newBuilder("读到：").append(item.readLocation.replace("§", "")).toString());
            TextView bookState = (TextView) simpleViewHolder.findView(R.id.book_state);
            // Badge order: an unread book gets the new badge and its location is replaced by the
            // unread text. isHaveNewMenu 1 then overrides the badge text. A started book without
            // updates hides the badge.
            if (item.progress == 0.0f) {
                bookState.setVisibility(View.VISIBLE);
                bookState.setText("new");
                readInfo.setText("未读");
            } else {
                bookState.setVisibility(View.GONE);
            }

            if (item.isHaveNewMenu == 1) {
                bookState.setVisibility(View.VISIBLE);
                bookState.setText("更新");
            } else {
                if (item.progress > 0) {
                    bookState.setVisibility(View.GONE);
                }
            }

            ImageView managerBtn = (ImageView) simpleViewHolder.findView(R.id.jalrafen_manager_btn);
            // In manage mode the badge gives way to the check button. The button's state is looked
            // up in selectedIds by book index, not by adapter position.
            if (manageMode) {
                bookState.setVisibility(View.GONE);
                managerBtn.setVisibility(View.VISIBLE);
                if (selectedIds.get(pos) != null) {
                    managerBtn.setSelected(true);
                } else {
                    managerBtn.setSelected(false);
                }
            } else {
                managerBtn.setVisibility(View.GONE);
            }

            // The listener receives both the book index and the adapter position, because they
            // differ for rows after the ad.
            simpleViewHolder.getRootView().setOnClickListener(new SelectableItemClickListener(this, managerBtn, pos, item, holder, position));
        } else if (getItemViewType(position) == TYPE_AD) {

            // csjAd is used when both are set, though loadNextAd sets only one. The ad's first
            // image is used, so it must have at least one image.
            if(csjAd != null){
                ((NativeAdContainer) simpleViewHolder.findView(R.id.gdt_ad_img)).setVisibility(View.GONE);
                TextView company = (TextView)simpleViewHolder.findView(R.id.rack_ad_company);
                company.setText("穿山甲广告");
                simpleViewHolder.findView(R.id.csj_icon).setVisibility(View.VISIBLE);
                String imgUrl = csjAd.getImageList().get(0).getImageUrl();
                String title = csjAd.getTitle();
                String desc = csjAd.getDescription();
                List<View> clickViewList = new ArrayList<>();
                clickViewList.add(simpleViewHolder.findView(R.id.main_layout));
                List<View> creativeViewList = new ArrayList<>();
                creativeViewList.add(simpleViewHolder.findView(R.id.main_layout));
                bindAdView(simpleViewHolder, imgUrl, title, desc, position);
                // Interaction is registered only outside manage mode. In manage mode, taps reach
                // the check listener set in bindAdView instead of the ad.
                if(!manageMode){
                    csjAd.registerViewForInteraction((ViewGroup) simpleViewHolder.findView(R.id.main_layout), clickViewList, creativeViewList,new NativeAdInteractionListener(this,holder));
                }
            }else if(gdtAd != null){
                TextView company = (TextView)simpleViewHolder.findView(R.id.rack_ad_company);
                company.setText("广点通广告");
                simpleViewHolder.findView(R.id.csj_icon).setVisibility(View.GONE);
                bindAdView(simpleViewHolder, gdtAd.getImgUrl(), gdtAd.getTitle(), gdtAd.getDesc(), position);
                // Outside manage mode the ad is bound to the image container with no clickable
                // views, and to the outer container with main_layout as the clickable view, and an
                // event listener is set. In manage mode both bindings get null clickable views and
                // no listener is set.
                if (!manageMode){
                    List clickableViews = new ArrayList<View>();
                    clickableViews.add(simpleViewHolder.findView(R.id.main_layout));
                    NativeAdContainer gdtAdContainer = (NativeAdContainer) simpleViewHolder.findView(R.id.gdt_ad_layout);
                    gdtAdContainer.setVisibility(View.VISIBLE);
                    NativeAdContainer gdtAdImgContainer = (NativeAdContainer) simpleViewHolder.findView(R.id.gdt_ad_img);
                    gdtAdImgContainer.setVisibility(View.VISIBLE);
                    gdtAd.bindAdToView(simpleViewHolder.getRootView().getContext(), gdtAdImgContainer, null, null);
                    gdtAd.bindAdToView(simpleViewHolder.getRootView().getContext(), gdtAdContainer, null, clickableViews);
                    gdtAd.setNativeAdEventListener(new GdtNativeAdEventListener(this,holder));
                }else{
                    NativeAdContainer gdtAdContainer = (NativeAdContainer) simpleViewHolder.findView(R.id.gdt_ad_layout);
                    gdtAdContainer.setVisibility(View.VISIBLE);
                    NativeAdContainer gdtAdImgContainer = (NativeAdContainer) simpleViewHolder.findView(R.id.gdt_ad_img);
                    gdtAd.bindAdToView(simpleViewHolder.getRootView().getContext(), gdtAdImgContainer, null, null);
                    gdtAd.bindAdToView(simpleViewHolder.getRootView().getContext(), gdtAdContainer, null, null);
                }
            }
        } else {
            //do nothing
        }
    }

    /**
     * Fills the shared row views with the ad's image, title and description. Glide center-crops
     * the image and rounds it by dp_5. The progress text is fixed and the badge is always hidden.
     */
    private void bindAdView(SimpleViewHolder simpleViewHolder, String imgUrl, String title, String desc,int position) {
        ImageView img = (ImageView) simpleViewHolder.findView(R.id.img);
        com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int)simpleViewHolder.getRootView().getContext().getResources().getDimension(R.dimen.dp_7)));
        com.bumptech.glide.Glide.with(simpleViewHolder.getRootView().getContext()).load(imgUrl).apply(
                new com.bumptech.glide.request.RequestOptions()
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int)simpleViewHolder.getRootView().getContext().getResources().getDimension(R.dimen.dp_5)))
        ).into(img);
        TextView name = (TextView) simpleViewHolder.findView(R.id.book_name);
        name.setText(title);
        TextView progress = (TextView) simpleViewHolder.findView(R.id.book_progress);
        progress.setText("已读100%");
        TextView readInfo = (TextView) simpleViewHolder.findView(R.id.read_info);
        readInfo.setText(desc);

        ImageView managerBtn = (ImageView) simpleViewHolder.findView(R.id.jalrafen_manager_btn);
        TextView bookState = (TextView) simpleViewHolder.findView(R.id.book_state);
        bookState.setVisibility(View.GONE);
        // Ads are never in selectedIds, so the check button follows selectAll alone.
        if (manageMode) {
            managerBtn.setVisibility(View.VISIBLE);
            if (selectAll) {
                managerBtn.setSelected(true);
            } else {
                managerBtn.setSelected(false);
            }
        } else {
            managerBtn.setVisibility(View.GONE);
        }

        // In manage mode main_layout gets a check listener for the adapter position; otherwise any
        // click listener on the root is removed.
        if(manageMode){
            simpleViewHolder.findView(R.id.main_layout).setOnClickListener(new BookCheckClickListener(this,managerBtn,simpleViewHolder,position));
        }else{
            simpleViewHolder.getRootView().setOnClickListener(null);
        }
    }

    /**
     * Inflates the data-bound layout that matches the view type; any other type returns null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_ITEM_1) {
            JalrafenItemBinding binding = (JalrafenItemBinding) android.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.jalrafen_item_1, parent, false);
            return new SimpleViewHolder(binding.getRoot());
        } else if (viewType == TYPE_BOOK) {
            JalrafenItemBinding2 binding2 = (JalrafenItemBinding2) android.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.jalrafen_item, parent, false);
            return new SimpleViewHolder(binding2.getRoot());
        } else if (viewType == TYPE_AD) {
            JalrafenAdItemBinding ad = (JalrafenAdItemBinding) android.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.jalrafen_ad_item, parent, false);
            return new SimpleViewHolder(ad.getRoot());
        }

        return null;
    }

    public interface ItemClickListener {

        void onItemClick(String selection, int positionType, BookItem item, View view);
    }

    /**
     * Row data for one book. addTime orders the shelf through BookItemComparator, progress is a
     * fraction where 0 means unread, and an isHaveNewMenu of 1 shows the update badge.
     */
    public static class BookItem {

        public String bookId;
        public String bookName;
        public float progress;
        public String bookImg;
        public String readLocation;
        public long addTime;
        public int status;
        public int chapterIndex = 1;

        public int chapterTotal = 1;
        public Object data;
        public int isHaveNewMenu = 0;
    }

	public void setCsjAds(List<TTFeedAd> csjAds) {
		this.csjAds = csjAds;
	}

	public void setGdtAds(List<NativeUnifiedADData> gdtAds) {
		this.gdtAds = gdtAds;
	}

	public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }
}
