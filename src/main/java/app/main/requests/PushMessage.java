/*
 * Plain data holder for a push message: a display type, a message id and a random-minutes value,
 * plus a nested notification body and an extra block that carries a book id and an index. Fields
 * are public and snake_case while the accessors use camelCase names; both reach the same fields,
 * so a value set one way is read back the other.
 */
package app.main.requests;

public class PushMessage {
    public String display_type;

    public String msg_id;
    /**
     * Stored as given with no range check; it stays 0 until set.
     */
    public int random_min;
    /**
     * Null until setBody or a direct assignment, so callers of getBody must handle null.
     */
    public PushNotification body;
    public PushExtra extra;

    public void setRandomMin(int randomMin) {
        random_min = randomMin;
    }

    /**
     * Notification part of the message; every field is a String, including the lights, sound and
     * vibrate switches, so no boolean parsing happens here.
     */
    public static class PushNotification {
        public String after_open;
        public String custom;
        public String play_lights;
        public String play_sound;
        public String play_vibrate;
        public String ticker;
        public String text;
        public String title;

        public String getAfterOpen() {
            return after_open;
        }

        public String getCustom() {
            return custom;
        }

        public String getPlayLights() {
            return play_lights;
        }

        public String getPlaySound() {
            return play_sound;
        }

        public String getPlayVibrate() {
            return play_vibrate;
        }

        public String getTicker() {
            return ticker;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public void setAfterOpen(String afterOpen) {
            after_open = afterOpen;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }

        public void setPlayLights(String playLights) {
            play_lights = playLights;
        }

        public void setPlaySound(String playSound) {
            play_sound = playSound;
        }

        public void setPlayVibrate(String playVibrate) {
            play_vibrate = playVibrate;
        }

        public void setTicker(String ticker) {
            this.ticker = ticker;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Extra data attached to the message; both values are kept as Strings, so a numeric book id or
     * index must be parsed by the caller.
     */
    public static class PushExtra {
        public String bookid;
        public String index;

        public String getBookid() {
            return bookid;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setBookid(String bookid) {
            this.bookid = bookid;
        }
    }

    public String getDisplayType() {
        return display_type;
    }

    public int getRandomMin() {
        return random_min;
    }

    public void setExtra(PushExtra extra) {
        this.extra = extra;
    }

    public PushNotification getBody() {
        return body;
    }

    public PushExtra getExtra() {
        return extra;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setDisplayType(String displayType) {
        display_type = displayType;
    }

    public void setMsg_id(String msgId) {
        msg_id = msgId;
    }

    public void setBody(PushNotification body) {
        this.body = body;
    }
}
