/*
 * Keeps the counters that decide when ads appear: a shown counter cycling against maxCount, a
 * chapter counter cycling against frequency, and a click counter capped by maxClicks. The
 * constructor overrides the defaults from four AdConfigManager slots and ignores values below each
 * threshold. Callers move the counters with advance, advanceChapter and incrementClicks, then
 * query them. The enabled flag gates only isAtLimit, isAboutToLimit and isJustPastLimit.
 */
package ads.loader;

import ad.config.AdConfigManager;

public class AdShowRule {
    public int mIndex;
    public int shownCount = 1;
    public int maxCount = 8;
    /**
     * Static, so all instances share it, and each construction with a slot24 frequency of at least
     * 1 overwrites it.
     */
    public static int interval=3;
    public boolean pending = false;
    public boolean rewound = false;
    public boolean enabled = true;
    public int startChapter = 3;
    public boolean locked = false;
    public int frequency = 3;
    public int chapterCounter = 1;
    public int startIndex = 1;
    public boolean forceShow = false;
    public int clickCount = 1;
    public int maxClicks = 20;

    public AdShowRule() {
        if(AdConfigManager.INSTANCE.getSlot3() != null && AdConfigManager.INSTANCE.getSlot3().getStart_chapter() > 0) {
            this.startChapter = AdConfigManager.INSTANCE.getSlot3().getStart_chapter();
        }

        if(AdConfigManager.INSTANCE.getSlot3() != null && AdConfigManager.INSTANCE.getSlot3().getShow_frequency() >= 2) {
            // A show_frequency of 4 gives maxCount 5; values below 2 keep the default of 8.
            this.maxCount = AdConfigManager.INSTANCE.getSlot3().getShow_frequency() + 1;
        }

        if(AdConfigManager.INSTANCE.getSlot11() != null) {
            if(AdConfigManager.INSTANCE.getSlot11().getShow_frequency() >= 1) {
                this.frequency = AdConfigManager.INSTANCE.getSlot11().getShow_frequency();
            }

            if(AdConfigManager.INSTANCE.getSlot11().getStart_chapter() >= 1) {
                this.startIndex = AdConfigManager.INSTANCE.getSlot11().getStart_chapter();
            }
        }

        if(AdConfigManager.INSTANCE.getSlot25() != null && AdConfigManager.INSTANCE.getSlot25().getShow_frequency() >= 5) {
            this.maxClicks = AdConfigManager.INSTANCE.getSlot25().getShow_frequency();
        }

        if(AdConfigManager.INSTANCE.getSlot24() != null && AdConfigManager.INSTANCE.getSlot24().getShow_frequency() >= 1) {
            // Writes the shared static value; for example, a frequency of 2 gives an interval of
            // 3.
            interval = AdConfigManager.INSTANCE.getSlot24().getShow_frequency() + 1;
        }

        if(this.startIndex <= 0) {
            this.startIndex = 1;
        }

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getStartChapter() {
        return this.startChapter;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * With maxCount 8 the counter runs 1 to 9. The advance from 9 makes 10, which wraps to 10 % 8
     * = 2, so later cycles run 2 to 9. A rewind set by decrementShown restarts the count at 1
     * instead.
     */
    public void advance(int index) {
        this.mIndex = index;
        ++this.shownCount;
        if (this.rewound) {
            this.rewound = false;
            this.shownCount = 1;
        } else {
            if (this.shownCount > this.maxCount + 1) {
                this.shownCount = this.shownCount % this.maxCount;
            }
        }
    }

    /**
     * True one step before the limit, for example shownCount 7 with maxCount 8.
     */
    public boolean isAboutToLimit() {
        if (!this.enabled) {
            return false;
        } else {
            return this.shownCount + 1 == this.maxCount;
        }
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isAtOrAfterStart(int chapterIndex) {
        return chapterIndex >= this.startChapter;
    }

    public void forceNextShow() {
        this.forceShow = true;
    }

    public void resetShownCount() {
        System.out.println("reSetAD");
        this.shownCount = 1;
    }

    public void resetChapterCounter() {
        this.chapterCounter = 1;
    }

    // Shows on the first chapter of every cycle, or once after forceNextShow()
    public boolean shouldShowNow() {
        // Because 1 % frequency is 0 when frequency is 1, that setting shows on every call. A
        // forced show is used up by this call.
        if (this.chapterCounter % this.frequency != 1 % this.frequency && !this.forceShow) {
            return false;
        } else {
            this.forceShow = false;
            return true;
        }
    }

    /**
     * With frequency 3 this is true when chapterCounter is 3, the last step before advanceChapter
     * wraps back to 1.
     */
    public boolean isFrequencyHit() {
        return this.chapterCounter % this.frequency == 0;
    }

    /**
     * clickCount starts at 1 but resetClicks sets it to 0. With maxClicks 20, the limit comes
     * after 19 increments at first and after 20 following a reset.
     */
    public boolean isClickLimitReached() {
        return this.clickCount >= this.maxClicks;
    }

    public void incrementClicks() {
        ++this.clickCount;
    }

    /**
     * With frequency 3 the counter runs 1, 2, 3, then 4 % 3 = 1. With frequency 1 it alternates
     * between 0 and 1.
     */
    public void advanceChapter() {
        ++this.chapterCounter;
        if (this.chapterCounter > this.frequency) {
            this.chapterCounter = this.chapterCounter % this.frequency;
        }
    }

    /**
     * With maxCount 8, dropping from 7 to 6 marks a rewind, so the next advance resets shownCount
     * to 1.
     */
    public void decrementShown() {
        --this.shownCount;
        if (this.shownCount < this.maxCount - 1) {
            this.rewound = true;
        }
    }

    /**
     * True one step past the limit, for example shownCount 9 with maxCount 8, a value advance
     * reaches just before it wraps.
     */
    public boolean isJustPastLimit() {
        if (!this.enabled) {
            return false;
        } else {
            return this.shownCount - 1 == this.maxCount;
        }
    }

    public void resetClicks() {
        this.clickCount = 0;
    }

    public int getFrequency() {
        return this.frequency;
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    public boolean isAtLimit() {
        if (!this.enabled) {
            return false;
        } else {
            return this.shownCount == this.maxCount;
        }
    }

    public int getShownCount() {
        return this.shownCount;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public boolean isPending() {
        return this.pending;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public int getInterval() {
        return interval;
    }
}
