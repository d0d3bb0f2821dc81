/*
 * Pairs a size with a weakly held char array; once nothing else refers to the array it can be
 * collected, and getData().get() then returns null.
 */
package app.reader.model;

import java.lang.ref.WeakReference;

public class TextChunk {
    public WeakReference<char[]> mData;
    public int size;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public WeakReference<char[]> getData() {
        return mData;
    }

    public void setData(WeakReference<char[]> mData) {
        this.mData = mData;
    }
    
    
}
