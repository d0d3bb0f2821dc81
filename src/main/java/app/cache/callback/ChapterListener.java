/*
 * Single no-argument callback, onChapterReady, that an implementer supplies to receive a
 * chapter-ready notification.
 */
package app.cache.callback;

public interface ChapterListener
{
	void onChapterReady();
}
