/*
 * Groups the jalrafen data calls. Each fetch method wraps its request body in a new resource
 * object, passing this repository in, and returns that object's asLiveData, so every call starts
 * its own request. The remaining methods go straight to the download-task DAO, reached through
 * DatabaseHolder's singleton database, and return their results directly on the calling thread.
 */
package app.book.rack;

import android.arch.lifecycle.LiveData;

import app.database.DatabaseHolder;
import app.network.result.Resource;
import app.store.entity.DownloadTask;
import app.ui.base.BaseComponent;

import com.garbevia.freebook.network.apiRequestBody.JalrafenGoldCountDownRequestBody;
import com.garbevia.freebook.network.apiRequestBody.JalrafenRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetReadBookTimeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ReadBookTimeRequestBody;
import com.garbevia.freebook.network.responsebody.JalrafenGoldTimeResponseBody;
import com.garbevia.freebook.network.responsebody.JalrafenResponseBody;
import com.garbevia.freebook.network.responsebody.JalrafenUpdateRequest;
import com.garbevia.freebook.network.responsebody.JalrafenUpdateResponseBody;
import com.garbevia.freebook.network.responsebody.GetReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.ReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import java.util.List;

/**
 * Single entry point for the jalrafen's remote calls and its local download-task table.
 */
public class JalrafenRepository extends BaseComponent {
  public JalrafenRepository() {
  }

  public LiveData<Resource<VolcanonovleResponseBody<List<JalrafenUpdateResponseBody>>>> fetchJalrafenUpdate(JalrafenUpdateRequest requestBody) {
    // Each call builds a new JalrafenUpdateTask, so two calls with the same body are two separate
    // requests; the load, countdown and read-time fetches below follow the same pattern.
    return new JalrafenUpdateTask(this, requestBody).asLiveData();
  }

  public LiveData<Resource<VolcanonovleResponseBody<JalrafenResponseBody>>> fetchJalrafen(final JalrafenRequestBody requestBody) {
    return new JalrafenLoadTask(this,requestBody).asLiveData();
  }

  public LiveData<Resource<VolcanonovleResponseBody<JalrafenGoldTimeResponseBody>>> fetchGoldCountDown(final JalrafenGoldCountDownRequestBody requestBody) {
    return new JalrafenGoldCountDownResource(this,requestBody).asLiveData();
  }

  public LiveData<Resource<VolcanonovleResponseBody<GetReadBookTimeResponseBody>>> fetchGetReadBookTime(final GetReadBookTimeRequestBody requestBody) {
    return new GetReadBookTimeResource(this,requestBody).asLiveData();
  }

  public LiveData<Resource<VolcanonovleResponseBody<ReadBookTimeResponseBody>>> fetchReadBookTime(final ReadBookTimeRequestBody requestBody) {
    return new ReadBookTimeResource(this,requestBody).asLiveData();
  }

  /**
   * Looks up one download task by its id and returns whatever the DAO's findById gives.
   */
  public DownloadTask findBook(String dbId){
    return DatabaseHolder.getInstance().getDatabase().getTaskDao().findById(dbId);
  }

  /**
   * Deletes the given tasks through the DAO's deleteAll; no row is rewritten here.
   */
  public void updateBooks(List<DownloadTask> items){
    DatabaseHolder.getInstance().getDatabase().getTaskDao().deleteAll(items);
  }

  /**
   * Adds the given tasks in one insertAll call.
   */
  public void insertBooks(List<DownloadTask> items){
    DatabaseHolder.getInstance().getDatabase().getTaskDao().insertAll(items);
  }

  /**
   * Writes an existing task back through the DAO's update.
   */
  public void saveBook(DownloadTask item){
     DatabaseHolder.getInstance().getDatabase().getTaskDao().update(item);
  }

  /**
   * Returns every row the DAO's getAll yields, read on the calling thread.
   */
  public List<DownloadTask> getLocalBooks(){
     return DatabaseHolder.getInstance().getDatabase().getTaskDao().getAll();
  }
}
