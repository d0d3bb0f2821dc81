/*
 * Reacts to catalogue request updates from LiveData and acts only on success, so loading and error
 * states pass without any change to the reader.
 */
package app.reader.bookview;

import android.arch.lifecycle.Observer;
import android.os.Message;
import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.CatalogueResponse;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import app.network.result.Resource;

/**
 * Forwards a loaded catalogue to the read thread handler as message 5. Unlike the chapter observer,
 * msg.obj holds the whole Resource, not the inner data.
 */
public class CatalogueLoadObserver implements Observer<Resource<VolcanonovleResponseBody<CatalogueResponse>>> {

    public final BookViewActivity activity;

    public CatalogueLoadObserver(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<CatalogueResponse>> resource) {
        switch (resource.status){
            case SUCCESS:
                // All three levels are checked so the read handler never receives a catalogue
                // whose body, data or directory list is null; an incomplete success is dropped
                // silently.
                if(resource.data != null && resource.data.getData() != null
                        && resource.data.getData().getDirs() != null){

                    // Message.obtain takes a message from the shared pool; sendMessage only queues
                    // it, so the handler processes the catalogue after this callback returns.
                    Message msg = Message.obtain();
                    msg.obj = resource;
                    msg.what = 5;
                    activity.readHandler.sendMessage(msg);
                }

                break;
        }
    }

}
