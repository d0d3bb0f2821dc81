/*
 * Lays out one ranking page as a single RecyclerView list: an explanation card, then three titled
 * sections fed by rankOneList, rankTwoList and rankMoreList. getItemCount, getItemViewType and
 * onBindViewHolder all derive positions from the current sizes of these lists. The setters only
 * swap references, so the list shows new sizes once the adapter is notified. onCreateViewHolder
 * inflates one layout per view type, and onBindViewHolder fills the card, the titles and, through
 * bindItem, each book row, attaching a RankItemClickListener when a listener is set.
 */
package com.garbevia.freebook.ui.main.bookRank.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.BookRankResponseBody;

import app.ui.holder.SimpleViewHolder;
import app.rank.adapter.RankItemClickListener;
import app.util.ImageLoader;
import app.util.MiscUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BookRankAdapter extends RecyclerView.Adapter {
    public final String TAG ="BookRankAdapter" ;
    /**
     * Corner radius passed to ImageLoader for every cover.
     */
    public final int radius =20 ;
    /**
     * The lists start empty so the size checks below have something to measure; each setter stores
     * the caller's list by reference.
     */
    public List<BookRankResponseBody.DataBean.RankMoreBean>  rankMoreList = new ArrayList<>();
    public List<BookRankResponseBody.DataBean.RankOneBean> rankOneList = new ArrayList<>();
    public List<BookRankResponseBody.DataBean.RankTwoBean> rankTwoList = new ArrayList<>();
    public String title = null ;
    public String calculateMethod = null ;

    public Context mContext ;
    public OnItemClickListener onItemClickListener ;
    /**
     * item类型
     */
    public enum ITEM_TYPE{
        CALCULATE, // 排名算法
        TITLE ,  //子标题
        ITEM // 书籍项
    }
    public BookRankAdapter (Context context) {
        this.mContext = context ;
    }

    public static OnItemClickListener getOnItemClickListener (BookRankAdapter adapter) {
        return adapter.onItemClickListener;
    }

    /**
     * Returns 0 only when all three lists are empty; otherwise the card and all three titles are
     * counted even for an empty section. With sizes 3, 2 and 4 the count is 1+3+1+2+1+4+1 = 13.
     */
    @Override
    public int getItemCount() {
            if (rankOneList.size() == 0 &&
                    rankTwoList.size() == 0 &&
                    rankMoreList.size() ==0)
                return 0 ;
            else
                return 1 // 算法的标题和View
                        +rankOneList.size()+1// 最新书籍和对应的标题
                        + rankTwoList.size()+1// 新入榜书籍和对应的标题
                        + rankMoreList.size()+1;// 更多书籍和对应的标题
    }

    /**
     * For sizes 3, 2 and 4: position 0 is the card, 1 the first title, 2 to 4 the top books, 5
     * (3+2) the new-entry title, 6 and 7 its books, 8 (3+2+2+1) the more-books title and 9 to 12
     * the rest. With an empty first list the second title sits at 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) { // 排行算法的卡片
            return ITEM_TYPE.CALCULATE.ordinal() ;
        }
        else if ((position == 1 ))  {  // 最新前三的标题
            return ITEM_TYPE.TITLE.ordinal() ;
        }
        else if ((position == rankOneList.size()+2)){ // 新入榜的标题位置
            return ITEM_TYPE.TITLE.ordinal() ;
        }
        else if((position == rankOneList.size()+2+rankTwoList.size()+1)){ // 更多书籍的标题位置
            return ITEM_TYPE.TITLE.ordinal() ;
        }
        else{ // 书籍项
            return ITEM_TYPE.ITEM.ordinal() ;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int
            position) {
        // Each holder is cast to SimpleViewHolder, which is what onCreateViewHolder returns for
        // every view type.
        SimpleViewHolder mHolder = (SimpleViewHolder) holder ;
        if (getItemViewType(position) == ITEM_TYPE.CALCULATE.ordinal()) {
            ((TextView)mHolder.findView(R.id.calculate_method)).setText(calculateMethod);
            ((TextView)mHolder.findView(R.id.update_time)).setText(MiscUtils.formatMonthDay(new Date())+"更新");
        }

        if(getItemViewType(position) == ITEM_TYPE.TITLE.ordinal() ){ // 设置各标题的内容
            // Titles are told apart by position with the same offsets as getItemViewType; title is
            // filled into the first and third.
            if (position == 1) {
                ((TextView)mHolder.findView(R.id.bookrank_title)).setText("最新"+title+"前三");
            }else if (position == rankOneList.size()+2) {
                ((TextView)mHolder.findView(R.id.bookrank_title)).setText("新入榜");
            }else{
                ((TextView)mHolder.findView(R.id.bookrank_title)).setText("更多"+title+"书籍");
            }
        }
        if (getItemViewType(position) == ITEM_TYPE.ITEM.ordinal()) {
            // The rank badge is hidden first because holders are reused; only the top section
            // shows it again.
            mHolder.findView(R.id.bookrank_rank_tag).setVisibility(View.GONE);
            // Positions 2 to size+1 map to index position-2, so position 2 is rank 1 and the badge
            // text is position-1.
            if (position > 1 && position <=rankOneList.size()+1) { // 最新前三的书籍
                if (rankOneList.get(position - 2) != null) {
                    bindItem(mHolder, position
                            ,rankOneList.get
                            (position-2).getBookId(),
                            rankOneList.get(position-2).getBookImg(),
                            rankOneList.get(position-2).getBookName(),
                            rankOneList.get(position-2).getTags(),
                            rankOneList.get(position-2).getScore(),
                            rankOneList.get(position-2).getBookStatus(),
                            rankOneList.get(position-2).getRankHotWord(),
                            rankOneList.get(position-2).getIsNewHot());
                }
                // The badge is shown even when the entry is null and bindItem was skipped.
                mHolder.findView(R.id.bookrank_rank_tag).setVisibility(View.VISIBLE);// 书籍的排名标志
                ((TextView)mHolder.findView(R.id.bookrank_rank_tv)).setText(String.valueOf
                        (position-2+1));
                // Runs after bindItem, so for the first entry the new tag is forced visible with
                // 榜首 whatever newHot says. Before overwriting, the label's layout text is saved
                // once in the view's tag under its own id, so bindItem can put it back when this
                // holder is reused for another row.
                switch (position-2) {
                    case 0:
                        mHolder.findView(R.id.bookrank_newtag).setVisibility(View
                                .VISIBLE);
                        if (mHolder.findView(R.id.bookrank_newtag).getTag(R.id.bookrank_newtag) == null)
                            mHolder.findView(R.id.bookrank_newtag).setTag(R.id.bookrank_newtag, ((TextView)mHolder.findView(R.id.bookrank_newtag)).getText().toString());
                        ((TextView)mHolder.findView(R.id.bookrank_newtag)).setText
                                ("榜首");
                        break;
                    // Second and third place both get the tag_ic image.
                    case 1:
                        ((ImageView)mHolder.findView(R.id.bookrank_ranktag_iv))
                                .setImageDrawable(mContext.getResources()
                                        .getDrawable(R.drawable.tag_ic));
                        break;
                    case 2:
                        ((ImageView)mHolder.findView(R.id.bookrank_ranktag_iv))
                                .setImageDrawable(mContext.getResources()
                                        .getDrawable(R.drawable.tag_ic));
                        break;
                    default:
                        break;
                }
            }else if (position > rankOneList.size()+2 && position <= rankOneList
                    .size()+2+rankTwoList.size()) { // 新入榜的书籍
                if(rankTwoList.get(position - (rankOneList.size() + 2 +1)) !=
                        null)  {
                    bindItem(mHolder,position,rankTwoList.get(position -
                                    (rankOneList.size() + 2 + 1)).getBookId(),
                            rankTwoList.get(position - (rankOneList.size() + 2 + 1)).getBookImg(),
                            rankTwoList.get(position - (rankOneList.size() + 2 + 1)).getBookName(),
                            rankTwoList.get(position - (rankOneList.size() + 2 + 1)).getTags(),
                            rankTwoList.get(position - (rankOneList.size() + 2 + 1)).getScore(),
                            rankTwoList.get(position - (rankOneList.size() + 2 + 1)).getBookStatus(),
                            rankTwoList.get(position - (rankOneList.size() + 2 + 1)).getRankHotWord(),
                            rankTwoList.get(position - (rankOneList.size() + 2 + 1)).getIsNewHot());
                }
            } else{ // 更多书籍
                // Everything after the second section lands here, offset by size1 + size2 + 4;
                // with sizes 3 and 2, position 9 is index 0.
                if (rankMoreList.get(position - (rankOneList.size() + 2 +
                        rankTwoList.size()+1+1)) != null) {
                    bindItem(mHolder,position,rankMoreList.get(position -
                                    (rankOneList.size() + 2 + rankTwoList.size()+1+1))
                                    .getBookId(),
                            rankMoreList.get(position - (rankOneList.size
                                    () + 2 + rankTwoList.size()+1+1)).getBookImg(),
                            rankMoreList.get(position - (rankOneList.size
                                    () + 2 +rankTwoList.size()+1+1)).getBookName(),
                            rankMoreList.get(position - (rankOneList.size() + 2+ rankTwoList.size()+1+1)).getTags(),
                            rankMoreList.get(position - (rankOneList.size() + 2 +rankTwoList.size()+1+1)).getScore(),
                            rankMoreList.get(position - (rankOneList.size() + 2 + rankTwoList.size()+1+1)).getBookStatus(),
                            rankMoreList.get(position - (rankOneList.size() + 2 + rankTwoList.size()+1+1)).getRankHotWord(),
                            rankMoreList
                                    .get
                                            (position -
                                                    (rankOneList.size() +
                                                    2 +
                                                    rankTwoList.size()+1+1)).getIsNewHot());
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup
            parent, int viewType) {
        // Maps each ordinal to its layout; getItemViewType returns only these three, so the
        // selection_empty fallback is not reached from it.
        if (viewType == ITEM_TYPE.CALCULATE.ordinal()){
            return SimpleViewHolder.inflate(mContext,R.layout
                    .bookrank_explain,parent);
        }
        else if (viewType == ITEM_TYPE.TITLE.ordinal()){
            return SimpleViewHolder.inflate(mContext,R.layout.bookrank_title,parent);
        }else if (viewType == ITEM_TYPE.ITEM.ordinal())
            return SimpleViewHolder.inflate(mContext,R.layout.bookrank_item,parent);

        return SimpleViewHolder.inflate(mContext,R.layout.selection_empty,parent);
    }


    public interface OnItemClickListener {

        /**
         * Reports the tapped view, the row's adapter position and the book id.
         */
        void onItemClick(View view, int position,int bookId); // 参数view 是点击的布局元素
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<BookRankResponseBody.DataBean.RankMoreBean> getRankMoreList () {
        return this.rankMoreList;
    }

    public void setTitle (String title) {
        this.title = title ;
    }
    public void setRankMoreList(List<BookRankResponseBody.DataBean.RankMoreBean> rankMoreList){
        this.rankMoreList = rankMoreList ;
    }

    public void setRankOneList (List<BookRankResponseBody.DataBean.RankOneBean> rankOneList) {
        this.rankOneList = rankOneList ;
    }
    public void setRankTwoList (List<BookRankResponseBody.DataBean.RankTwoBean> rankTwoList) {
        this.rankTwoList = rankTwoList ;
    }
    public  void setCalculateMethod (String calculateMethod) {
        this.calculateMethod = calculateMethod ;
    }

    /**
     * status 1 shows 连载中 and any other value shows 完结. newHot 2 hides the new tag and any other
     * value shows it. popularity receives the score and wordCount the rank's hot word.
     */
    private void bindItem(SimpleViewHolder mHolder, int position, final
    int bookId,
                          String coverImg, String bookName, String tag,
                          String popularity, int status,
                                        String wordCount,int newHot) {

        // The radius field, 20, is passed along with the cover URL.
        ImageLoader.INSTANCE.loadRoundedFaded(radius,coverImg,(ImageView)mHolder.findView(R.id.bookrank_iv));//书封面
        ((TextView) mHolder.findView(R.id.bookrank_title)).setText(bookName);// 书名
        // 书的连载状态
        ((TextView) mHolder.findView(R.id.bookrank_status)).setText((status==1) ?
                "连载中":"完结");

        ((TextView) mHolder.findView(R.id.bookrank_tag)).setText
                (tag);// 标签
        ((TextView) mHolder.findView(R.id.bookrank_score)).setText
                (popularity);// 评分
        ((TextView) mHolder.findView(R.id.bookrank_popularity)).setText
                ((wordCount));// 人气
        ((TextView) mHolder.findView(R.id.bookrank_newtag)).setVisibility ((newHot == 2) ? View
                .GONE :View.VISIBLE);
        // Restores the label text saved at the first-place binding, so a reused holder does not
        // keep 榜首 for another book.
        if (mHolder.findView(R.id.bookrank_newtag).getTag(R.id.bookrank_newtag) != null)
            ((TextView) mHolder.findView(R.id.bookrank_newtag)).setText((String) mHolder.findView(R.id.bookrank_newtag).getTag(R.id.bookrank_newtag));
        // The click handler is attached only if a listener is set when the row is bound; a
        // listener set later affects only rows bound after that.
        if (onItemClickListener != null)
        mHolder.getRootView().setOnClickListener(new RankItemClickListener(this, mHolder, position, bookId));
    }

    public void setOnItemClickListener (OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener ;
    }

}
