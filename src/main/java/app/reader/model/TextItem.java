/*
 * One text line of a page: the key string that TextPainter draws, a weakly held char array, start
 * and end positions, its chapter and a highlighted flag.
 */
package app.reader.model;

import java.lang.ref.WeakReference;

import app.reader.api.ListItem;

public class TextItem implements ListItem<char[]> {
    public WeakReference<char[]> mContent;
	public int mStartPosition;
	public int mEndPosition;
	public ChapterInfo chapter;
    /**
     * In TextPainter a highlighted line after the first gets lineSpacing above it instead of
     * topPadding.
     */
    public boolean highlighted;
	/**
	 * Starts empty, so TextPainter and BaseItem.hasChildWithId get a non-null key unless
	 * setKey(null) is called.
	 */
	public String key = "";

	public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public char[] getData() {
		// Returns null once the array has been collected, and throws NullPointerException if no
		// reference was ever set.
		return mContent.get();
	}

	public int getStartPosition() {
		return mStartPosition;
	}

	public int getEndPosition() {
		return mEndPosition;
	}

    public ChapterInfo getChapter() {
        return chapter;
    }

    @Override
	public int getType() {
		return ItemType.TEXT;
	}

    public char[] getContent() {
        return mContent.get();
    }

    public void setContent(WeakReference<char[]> content) {
        this.mContent = content;
    }

    public void setEndPosition(int endPosition) {
        this.mEndPosition = endPosition;
    }

    public void setStartPosition(int startPosition) {
        this.mStartPosition = startPosition;
    }

    public void setChapter(ChapterInfo chapter) {
        this.chapter = chapter;
    }
}
