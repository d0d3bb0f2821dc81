/*
 * Drives the male selection page as one RecyclerView whose rows are all derived from a single
 * MaleResponseBody.DataBean. getItemCount sizes the page from the new-book and more lists.
 * getItemViewType maps each position to a section: banner, heavy recommendation, titles, new-book
 * items, hit-score grid, jump row, more-list items, category prompt and end row. onBindViewHolder
 * fills each section and hands the banner and grid data to the inherited nested adapters. Clicks
 * all go to the one itemClickListener given to setItemClickListener.
 */
package app.home.selection.adapter;

import app.util.StringUtils2;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.MaleResponseBody;
import com.garbevia.freebook.ui.main.selection.adapter.BaseAdapter;

import app.ui.holder.SimpleViewHolder;
import app.util.ImageLoader;
import app.util.MiscUtils;
import app.util.NullCheckUtil;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaleSelectionAdapter extends BaseAdapter {


  public Context mContext;
  /**
   * Null means zero rows; once set, the position arithmetic below calls size() on getBoyNewBook
   * and getBoyMoreList.
   */
  public MaleResponseBody.DataBean data;

  public MaleSelectionAdapter(Context ctx) {
    super(ctx);
    this.mContext = ctx;
  }

  public void setData(MaleResponseBody.DataBean data) {
    this.data = data;
  }


  @Override
  public void setItemClickListener(OnItemClickListener listener) {
    this.itemClickListener = listener;
  }

  @Override
  public int getItemCount() {
    // With N new books and M more-list books the count is N + M + 10. That is banner, recommend
    // and title (3), the N items, a title and the grid (2), three more rows, the M items, then the
    // category and end rows. For N = 4 and M = 6 this gives 20.
    return data != null ? 3 + data.getBoyNewBook().size() + 1 /*for grid*/+ 1 + 3
        + data.getBoyMoreList().size() + 1 + 1 : 0;
  }


  @Override
  public int getItemViewType(int position) {
    // With N = 4 and M = 6: 0 banner, 1 recommend, 2 title, 3-6 new-book items, 7 title, 8 grid,
    // 10 jump, 11 title, 12-17 more-list items, 18 category, 19 end. Position N + 5 (9 here)
    // matches no branch and falls through to EMPTY.
    if (position == 0) {
      return ITEM_TYPE.BANNER.ordinal();//viewPager
    } else if (position == 1) {
      return ITEM_TYPE.RECOMMEND.ordinal();//重磅推荐
    } else if (position == 2) {
      return ITEM_TYPE.TITLE.ordinal();//title
    } else if (position > 2 && position <= data.getBoyNewBook().size() + 2) {
      return ITEM_TYPE.ITEM.ordinal();//新书推荐item
    } else if (position == data.getBoyNewBook().size() + 3) {
      return ITEM_TYPE.TITLE.ordinal();//高分书籍
    } else if (position == data.getBoyNewBook().size() + 4) {
      return ITEM_TYPE.GRID.ordinal();//Grid
    } else if (position == data.getBoyNewBook().size() + 5 + 1) {
      return ITEM_TYPE.JUMP_TO_SOMEWHERE.ordinal();
    } else if (position == data.getBoyNewBook().size() + 5 + 2) {
      return ITEM_TYPE.TITLE.ordinal();//男生爱看
    } else if (position > data.getBoyNewBook().size() + 5 + 2 && position <= getItemCount() - 3) {
      return ITEM_TYPE.ITEM.ordinal();//男生爱看item
    } else if (position == getItemCount() - 2) {
      return ITEM_TYPE.CHANGE_INTEREST.ordinal();
    } else if (position == getItemCount() - 1) {
      return ITEM_TYPE.NO_MORE.ordinal();
    }
    return ITEM_TYPE.EMPTY.ordinal();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;

    // Each section check calls getItemViewType again, so binding follows the same layout as the
    // type mapping; at most one branch matches a position.
    if (getItemViewType(position) == ITEM_TYPE.BANNER.ordinal()) {
      if (!NullCheckUtil.anyNull(data, data.getBoyBanner())) {
        List<String> images = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        // Images and ids are built in parallel, so index i of both lists describes the same banner
        // book.
        for (int i = 0; i < data.getBoyBanner().size(); i++) {
          images.add(data.getBoyBanner().get(i).getBookImg());
          ids.add(data.getBoyBanner().get(i).getBookId());
        }
        bannerAdapter.setData(images, ids);
        bannerAdapter.setOnItemClickListener(itemClickListener);
        bannerAdapter.notifyDataSetChanged();
      }
    }

    if (getItemViewType(position) == ITEM_TYPE.RECOMMEND.ordinal()) {
      if (data != null) {
        if (data.getBoyHeavy().size() != 0) {
          // This branch runs only at position 1, so position - 1 is 0 and the first heavy book
          // fills the large first slot.
          ImageLoader.INSTANCE.loadRoundedFaded(20, data.getBoyHeavy().get(position - 1).getBookImg(),
              (ImageView) simpleViewHolder.findView(R.id.recommend_iv_1));
          ((TextView) simpleViewHolder.findView(R.id.recommend_title_1)).setText(
              data.getBoyHeavy().get(position - 1).getBookName());
          ((TextView) simpleViewHolder.findView(R.id.recommend_score)).setText(
              data.getBoyHeavy().get(position - 1).getScore());
          ((TextView) simpleViewHolder.findView(R.id.recommend_description)).setText(
              data.getBoyHeavy().get(position - 1).getDetail());
          // A status of 1 selects the first label and any other value selects the second; the line
          // then reads label, " | ", formatted word count.
          String status = data.getBoyHeavy().get(position - 1).getBookStatus() == 1 ? "连载中" : "完结";
          ((TextView)simpleViewHolder.findView(R.id.recommend_status_and_count)).setText(
              StringUtils2.newBuilder(status, " | ").append(MiscUtils.formatCount(data.getBoyHeavy().get(position - 1).getWordSum())).toString());
          ((TextView) simpleViewHolder.findView(R.id.recommend_tag_1)).setText(
              data.getBoyHeavy().get(position - 1).getTags());
          setItemClick(simpleViewHolder.findView(R.id.recommend_first_view),
              getItemViewType(position), data.getBoyHeavy().get(position - 1).getBookId(),
              mContext.getResources().getString(R.string.click_home_boy_blockbuster)
          );

          ArrayList<Integer> titleResIdList = new ArrayList<>(Arrays.asList
              (R.id.recommend_title_2, R.id.recommend_title_3, R.id.recommend_title_4,
                  R.id.recommend_title_5));
          ArrayList<Integer> imageViewList = new ArrayList<>(Arrays.asList
              (R.id.recommend_iv_2, R.id.recommend_iv_3, R.id.recommend_iv_4, R.id.recommend_iv_5));
          ArrayList<Integer> views = new ArrayList<>(
              Arrays.asList(R.id.recommend_second_view, R.id.recommend_third_view,
                  R.id.recommend_forth_view, R.id.recommend_fifth_view)
          );
          // Heavy entries from index 1 on fill the smaller slots. Entry i uses index i - 1 of the
          // three id lists, so entry 1 lands in the second slot and entry 4 in the fifth, and
          // those clicks report a different string resource than the first slot.
          int length = data.getBoyHeavy().size();
          for (int i = 0; i < length; i++) {
            if (i != 0) {
              ImageLoader.INSTANCE.loadRoundedFaded(20,
                  data.getBoyHeavy().get(i).getBookImg(),
                  (ImageView) simpleViewHolder.findView(imageViewList.get(i - 1)));
              ((TextView) simpleViewHolder.findView(titleResIdList.get(i - 1))).setText(
                  data.getBoyHeavy().get(i).getBookName());
              setItemClick(simpleViewHolder.findView(views.get(i - 1)),
                  getItemViewType(position), data.getBoyHeavy().get(i).getBookId(),
                  mContext.getResources().getString(R.string.click_home_hot_list_today)
              );
            }
          }
        }
      }
    }
    if (getItemViewType(position) == ITEM_TYPE.TITLE.ordinal()) {
      // Three positions share the TITLE type: 2, N + 3 and N + 7. Each sets its own heading and
      // hides the right-hand text view.
      if (position == data.getBoyNewBook().size() + 3) {
        ((TextView) simpleViewHolder.findView(R.id.recommend_top_title)).setText("高分书籍");
        ((TextView) simpleViewHolder.findView(R.id.recommend_right_tv)).setVisibility(View.GONE);
      }
      if (position == 2) {
        ((TextView) simpleViewHolder.findView(R.id.recommend_top_title)).setText("新书推荐");
        ((TextView) simpleViewHolder.findView(R.id.recommend_right_tv)).setVisibility(View.GONE);
      }
      if (position == data.getBoyNewBook().size() + 5 + 2) {
        ((TextView) simpleViewHolder.findView(R.id.recommend_top_title)).setText("男生爱看");
        ((TextView) simpleViewHolder.findView(R.id.recommend_right_tv)).setVisibility(View.GONE);

      }
    }
    if (getItemViewType(position) == ITEM_TYPE.GRID.ordinal()) {
      if (!NullCheckUtil.anyNull(data, data.getBoyHitScore())) {
        // gridAdapter draws the grid rows. Handing it the same listener routes grid clicks to one
        // handler.
        gridAdapter.setItems(data.getBoyHitScore());
        gridAdapter.setListener(itemClickListener);
        gridAdapter.notifyDataSetChanged();
      }
    }
    if (getItemViewType(position) == ITEM_TYPE.JUMP_TO_SOMEWHERE.ordinal()) {
     ((TextView)simpleViewHolder.findView(R.id.result_tv)).setText("更多高分书籍");
      // The jump row calls onTargetAction with the male score ranking target instead of
      // onItemClick.
      simpleViewHolder.getRootView().setOnClickListener((v) ->
          itemClickListener.onTargetAction(TARGET_ACT.RANK_MALE_SCORE.ordinal())
      );
    }
    if (getItemViewType(position) == ITEM_TYPE.CHANGE_INTEREST.ordinal() && position == getItemCount() - 2) {
      ((TextView) simpleViewHolder.findView(R.id.change_interest)).setText("去分类看看");
      // The category prompt reports the CATEGORY target through the same shared listener.
      simpleViewHolder.getRootView()
          .setOnClickListener((v) -> itemClickListener.onTargetAction(TARGET_ACT.CATEGORY.ordinal()));
    }
    if (getItemViewType(position) == ITEM_TYPE.ITEM.ordinal()) {
      // New-book rows map position p to index p - 3, so position 3 binds the first new book.
      if(position > 2 && position <= data.getBoyNewBook().size() + 2) {
        List list = data.getBoyNewBook();
        if (!NullCheckUtil.anyNull(data, list, list.get(position - 3))) {
          bindItem(simpleViewHolder, position, data.getBoyNewBook().get(position - 3).getBookId(),
              data.getBoyNewBook().get(position - 3).getBookImg(),
              data.getBoyNewBook().get(position - 3).getBookName(),
              data.getBoyNewBook().get(position - 3).getDetail(),
              data.getBoyNewBook().get(position - 3).getBookStatus(),
              data.getBoyNewBook().get(position - 3).getWordSum(),
              data.getBoyNewBook().get(position - 3).getTags(),
              data.getBoyNewBook().get(position - 3).getScore());
        }
      } else {
        // More-list rows start one past their heading at N + 7; with N = 4, position 12 gives
        // index 12 - (11 + 1) = 0.
        final int TOP_TITLE_POSITION = data.getBoyNewBook().size() + 5 + 2;
        List list = data.getBoyMoreList();
        if (!NullCheckUtil.anyNull(data, list, list.get(position - (TOP_TITLE_POSITION + 1)))) {
          bindItem(simpleViewHolder, position,
              data.getBoyMoreList().get(position - (TOP_TITLE_POSITION + 1)).getBookId(),
              data.getBoyMoreList().get(position - (TOP_TITLE_POSITION + 1)).getBookImg(),
              data.getBoyMoreList().get(position - (TOP_TITLE_POSITION + 1)).getBookName(),
              data.getBoyMoreList().get(position - (TOP_TITLE_POSITION + 1)).getDetail(),
              data.getBoyMoreList().get(position - (TOP_TITLE_POSITION + 1)).getBookStatus(),
              data.getBoyMoreList().get(position - (TOP_TITLE_POSITION + 1)).getWordSum(),
              data.getBoyMoreList().get(position - (TOP_TITLE_POSITION + 1)).getTags(),
              data.getBoyMoreList().get(position - (TOP_TITLE_POSITION + 1)).getScore());
        }
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Creating a holder for each view type is left entirely to BaseAdapter; this class only binds.
    return super.onCreateViewHolder(parent, viewType);

  }
}
