/*
 * Routes observer events to bookshelf updates. Download-task events update or insert rows in the
 * adapter's list at the top. Several codes refresh shelf or read-time data through the view model,
 * and code 24 restarts the shared reward countdown. Codes that match no branch have no effect.
 */
package app.book.rack;

import java.util.List;

import app.observer.EventCodes;
import app.observer.EventListener;
import app.store.entity.DownloadTask;

public class EventHandler implements EventListener {
    public final JalrafenFragment fragment;

    public EventHandler(JalrafenFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onEvent(int eventCode, Object data) {
        if (eventCode == EventCodes.eventCode2) {
                // The event data must be a DownloadTask. The first row whose book id equals the
                // task id is updated and moved to index 0; when no row matches, the list is
                // unchanged.
                DownloadTask downloadTask = (DownloadTask) data;
                List<JalrafenAdapter.BookItem> datas = JalrafenFragment.getAdapter(fragment).getDatas();
                if (datas != null) {
                    for (JalrafenAdapter.BookItem datas2 : datas) {
                        if (datas2.bookId.equals(downloadTask.getId())) {
                            datas.remove(datas2);

                            // Progress is the thread count divided by the end page as a float, so
                            // 3 over 12 gives 0.25.
                            datas2.progress = (downloadTask.getThreadCount() * 1.0f) / downloadTask.getEndPage() * 1.0f;
                            datas2.readLocation = downloadTask.getFileName();
                            datas2.chapterIndex = downloadTask.getThreadCount();
                            datas2.chapterTotal = downloadTask.getStartPage();
                            datas2.addTime = downloadTask.getLastModified();

                            datas.remove(datas2);
                            // Reinserting at index 0 puts the most recently updated book first,
                            // and the return ends the loop right after the list is changed.
                            datas.add(0, datas2);

                            JalrafenFragment.getAdapter(fragment).notifyDataSetChanged();
                            return;
                        }
                    }
                }


        } else if (eventCode ==EventCodes.eventCode3){


                // A new DownloadTask becomes a fresh row built from its fields and keeps the task
                // itself in data. It is inserted at the top with no check for an existing row with
                // the same id.
                DownloadTask downloadTask = (DownloadTask) data;
                JalrafenAdapter.BookItem addData = new JalrafenAdapter.BookItem();
                addData.progress = downloadTask.getProgress();
                addData.addTime = downloadTask.getLastModified();
                addData.status = downloadTask.getRetryCount();
                addData.readLocation = downloadTask.getFileName();
                addData.bookImg = downloadTask.getSavePath();
                addData.bookName = downloadTask.getBookId();
                addData.bookId = downloadTask.getId();
                addData.chapterIndex = downloadTask.getThreadCount();
                addData.data = downloadTask;

                JalrafenFragment.getAdapter(fragment).getDatas().add(0, addData);

                JalrafenFragment.getAdapter(fragment).notifyDataSetChanged();


        } else if (eventCode ==EventCodes.eventCode7){

                JalrafenFragment.getViewModel(fragment).requestJalrafen(JalrafenFragment.getContext(fragment));


        } else if (eventCode ==EventCodes.eventCode8){
            JalrafenFragment.getViewModel(fragment).requestJalrafen(
                    JalrafenFragment.getContext(fragment));

        } else if (eventCode ==EventCodes.eventCode10){
            JalrafenFragment.getViewModel(fragment).requestGetReadTime(
                    JalrafenFragment.getContext(fragment));

        } else if (eventCode ==EventCodes.eventCode11){
            // nothing to do for this event

        } else if (eventCode ==EventCodes.eventCode12){
            // Both view-model caches and the adapter list are emptied before requestJalrafen runs,
            // so no earlier rows remain when the refetch starts.
            JalrafenFragment.getViewModel(fragment).clearBooks();
            JalrafenFragment.getViewModel(fragment).clearBookItems();
            JalrafenFragment.getAdapter(fragment).getDatas().clear();
            JalrafenFragment.getAdapter(fragment).notifyDataSetChanged();
            JalrafenFragment.getViewModel(fragment).requestJalrafen(JalrafenFragment.getContext(fragment));
        } else if (eventCode ==EventCodes.eventCode13){
            // Read time is refreshed only outside edit mode.
            if(!JalrafenFragment.isEditModeOf(fragment)){
                JalrafenFragment.getViewModel(fragment).requestGetReadTime(
                        JalrafenFragment.getContext(fragment));
            }

        } else if (eventCode ==EventCodes.eventCode14){
            JalrafenFragment.reloadBooks(fragment);

        } else if (eventCode ==EventCodes.eventCode24){
            // The total is set to 3599 seconds and the start time to now before startCountdown;
            // remainingCountdown is not touched in this branch.
            JalrafenFragment.totalCountdown = 3599;
            JalrafenFragment.countdownStartTime = System.currentTimeMillis();
            JalrafenFragment.startCountdown(fragment);

        } else if (eventCode ==EventCodes.eventCode17){
            JalrafenFragment.getViewModel(fragment).requestGoldCountDown(JalrafenFragment.getContext(fragment));

        }
    }
}
