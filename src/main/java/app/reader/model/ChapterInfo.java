/*
 * Mutable chapter record with public fields and plain accessors: identity strings, content text
 * and file path, counts of pages, lines and characters, an index, a start offset and a loaded
 * flag.
 */
package app.reader.model;

public class ChapterInfo {
    public String bookId;
    /**
     * MenuPainter ellipsizes this label and draws it beside the menu box.
     */
    public String label;
    public String title;
    public String name;
    /**
     * Read and written by getContent and setContent.
     */
    public String mContent;
    /**
     * BookCache.putPage copies this into its own index when the chapter is stored.
     */
    public int totalPages;
    public int lineCount;
    public int charCount;
    /**
     * Read and written by getIndex and setIndex.
     */
    public int mIndex;
    public String mPath;
    public int startOffset;
    /**
     * False until setLoaded(true) is called; no method in this class sets it.
     */
    public boolean loaded;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setPath(String path) {
        this.mPath = path;
    }
    
    public String getTitle() {
        return title;
    }
    
    public int getTotalPages() {
        return totalPages;
    }

    public String getName() {
        return name;
    }
    
    public String getBookId() {
        return bookId;
    }

    public String getLabel() {
        return label;
    }
    
    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
    
    public String getContent() {
        return mContent;
    }
    
    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }
    
    public int getLineCount() {
        return lineCount;
    }
    
    public void setCharCount(int charCount) {
        this.charCount = charCount;
    }

    public int getCharCount() {
        return charCount;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public String getPath() {
        return mPath;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
