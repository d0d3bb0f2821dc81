/*
 * Room entity for a book keyed by a non-null id, with name, author and integer status.
 */
package app.store.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity()
public class BookEntry {

    @PrimaryKey
    @NonNull
    public  String id;

    public String bookName;
    public String author;

    public int status;
}
