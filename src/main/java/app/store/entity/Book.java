/*
 * A Room entity whose table takes the class name Book; the non-null String id is the primary key,
 * so no two rows share an id, while name may be null.
 */
package app.store.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room entity of the Book table: an id and a name.
 */
@Entity()
public class Book {

    @PrimaryKey
    @NonNull
    public String id;

    public String name;

    @NonNull
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
