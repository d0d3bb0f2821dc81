/*
 * Turns a catalogue network result into chapter names for the category screen's adapter and drives
 * the screen's loading indicator. On success it collects the name of each non-null directory
 * entry. It hands the list to the adapter only if at least one name was found, and otherwise
 * leaves the previous list in place.
 */
package app.book.catalogue;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;

import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.CatalogueResponse;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookdetail.bookcategory.BookCategoryActivity;

import app.util.ResponseUtils;

import java.util.ArrayList;

public class CatalogueDataObserver implements Observer<Resource<VolcanonovleResponseBody<CatalogueResponse>>> {

    public final BookCategoryActivity activity;

    public CatalogueDataObserver(BookCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<CatalogueResponse>> listResource) {
        // The SUCCESS branch has no break, so after handling the data it runs on into the ERROR
        // branch and dismisses the indicator there.
        switch (listResource.status) {
            case SUCCESS:
                if (ResponseUtils.hasData(listResource)) {
                    ArrayList<String> chapterNames = new ArrayList<>();
                    for (int i = 0; i < listResource.data.getData().getDirs().size(); i++) {
                        // Null entries are skipped, so the name list can be shorter than the
                        // directory list.
                        if (listResource.data.getData().getDirs().get(i) != null) {
                            chapterNames.add(listResource.data.getData().getDirs().get(i).getChapName());
                        }
                    }
                    if(chapterNames.size()>0)
                    {
                        BookCategoryActivity.getAdapter(activity).setChapterNames(chapterNames);
                    }
                }
            case ERROR:
                activity.dismiss();
                break;
            case LOADING:
                BookCategoryActivity.showLoadingIndicator(activity);
                break;
        }
    }

}
