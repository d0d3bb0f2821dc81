/*
 * Collects statistics events into EventBean objects and uploads them over HTTP from one
 * HandlerThread. Callers use logEvent, logExtendedEvent or sendData, which post tasks to mHandler;
 * the static helpers build beans with ids from nextId, register listeners in mListeners and
 * schedule mFlushTask. flush pops a chain of beans from mQueue and posts it; on success it runs a
 * FlushTask per bean, on failure it hands the survivors to RetryBeanTask.
 */
package app.stats;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import app.network.ServerUrl;
import app.stats.data.IdProvider;
import app.stats.model.EventBean;
import app.stats.model.EventParam;
import app.stats.util.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 统计上报
 *
 * <p>Events are queued on a worker thread and posted in batches of one type to the statistics
 * address: every FLUSH_INTERVAL, or at once for events marked immediately. A failed batch is
 * queued again up to MAX_RETRIES times. Events logged before initialize wait until it runs.</p>
 */
public class EventDispatcher {

    public static final String DEFAULT_URL = ServerUrl.of("http://stat.example/statistics/upload");
    public static final long FLUSH_INTERVAL = 60 * 1000L;
    /**
     * A bean is attempted at most this many times: the failure that brings its retries to 3 drops
     * it.
     */
    public static final int MAX_RETRIES = 3;

    /** subType of an event sent at once. */
    public static final int SUB_TYPE_IMMEDIATE = 1;
    /**
     * Channels only decide flush timing: immediate cancels any pending flush and runs one at once,
     * batch waits FLUSH_INTERVAL.
     */
    public static final int CHANNEL_BATCH = 0;
    public static final int CHANNEL_IMMEDIATE = 1;

    /**
     * Process-wide values; configure and initialize both write package and channel, and post reads
     * them into every upload.
     */
    public static String sPackageName;
    public static String sChannel;
    public static String sAuthority;
    public static EventDispatcher sInstance;

    public final Context mContext;
    public final EventQueue mQueue = new EventQueue();
    public final DispatchHolder mHolder = new DispatchHolder(this);
    public final Handler mHandler;
    /**
     * Listeners keyed by bean id, guarded by locking the map itself; the same lock also guards
     * mNextId.
     */
    public final Map<Long, IdListener> mListeners = new HashMap<>();
    /**
     * Events logged before initialize; it and mInitialized are guarded together by locking this
     * list.
     */
    public final List<EventWorker> mPending = new ArrayList<>();
    /**
     * One shared Runnable, so removeCallbacks in stopFlush matches the object that scheduleFlush
     * posted.
     */
    public final Runnable mFlushTask = new FlushRunnable(this);
    public long mNextId;
    public boolean mEnabled;
    public boolean mInitialized;
    /**
     * True while a flush is posted; keeps batch events from posting a second delayed flush.
     */
    public boolean mFlushScheduled;
    public String mVersionCode;
    public boolean mIsNewUser;

    /**
     * Sets the product package, its channel and the authority of the id provider; called once
     * before getInstance.
     */
    public static void configure(String packageName, String channel, String authority) {
        sPackageName = packageName;
        sChannel = channel;
        sAuthority = authority;
        IdProvider.CONTENT_URI = android.net.Uri.parse("content://" + authority);
    }

    public static synchronized EventDispatcher getInstance(Context context) {
        if (sInstance == null) {
            // Keeps the application context, so the process-wide instance does not hold an
            // activity.
            sInstance = new EventDispatcher(context.getApplicationContext());
        }
        return sInstance;
    }

    public EventDispatcher(Context context) {
        mContext = context;
        // All work runs on this one looper thread, so posted tasks run one at a time in post
        // order; the thread is started first because getLooper needs a running thread.
        HandlerThread thread = new HandlerThread("statistics");
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /**
     * Uploads protocol 19, the product's basic record, and releases the events logged before.
     * Called again on the app's statistics schedule.
     */
    public void initialize(String packageName, String channel, boolean debug, boolean upgrade,
                           String versionCode, boolean isNewUser, String extra) {
        sPackageName = packageName;
        sChannel = channel;
        mVersionCode = versionCode;
        mIsNewUser = isNewUser;
        // The OR keeps logging on once any call turned it on; a later call with debug false does
        // not turn it off.
        Logger.sEnabled = Logger.sEnabled || debug;
        StringBuilder data = new StringBuilder();
        // Record layout: 19||package||channel||versionCode||newUser||upgrade||goId||time||extra,
        // with booleans as 1 or 0, so a new, not upgraded install gives ...||1||0||...
        data.append(19).append("||").append(packageName).append("||").append(channel)
                .append("||").append(versionCode).append("||").append(isNewUser ? 1 : 0)
                .append("||").append(upgrade ? 1 : 0).append("||").append(IdManager.getGoId(mContext))
                .append("||").append(Logger.formatTime(System.currentTimeMillis()))
                .append("||").append(extra);
        // Posted before the pending events below, and the looper keeps post order, so the basic
        // record's send task runs first.
        sendData(data.toString(), 19, null, SUB_TYPE_IMMEDIATE, 0);
        List<EventWorker> pending;
        // Flip and copy happen under the lock logEvent uses, so an event is either in this copy or
        // posted directly and none falls between; a second call finds the list empty.
        synchronized (mPending) {
            mInitialized = true;
            pending = new ArrayList<>(mPending);
            mPending.clear();
        }
        for (EventWorker worker : pending) {
            // Posting happens outside the lock, so logEvent callers are not held while tasks are
            // queued.
            mHandler.post(new CounterTask(worker));
        }
    }

    /**
     * Logs one record of protocol logId for function funId; listener hears when it was sent.
     */
    public void logEvent(int logId, int funId, String data, IdListener listener, EventParam[] params) {
        synchronized (mPending) {
            if (!mInitialized) {
                mPending.add(new EventWorker(this, logId, funId, data, null, listener, params));
                return;
            }
        }
        mHandler.post(new EventBatchTask(this, logId, funId, data, null, listener, params));
    }

    /**
     * Logs a record whose data is made of label, value and three more fields.
     */
    public void logExtendedEvent(int logId, int priority, String label, String value, IdListener listener,
                                 String extra1, String extra2, String channel, EventParam[] params) {
        // Unlike logEvent this never waits for initialize; it is posted right away.
        mHandler.post(new EventExtendedTask(this, logId, priority, label, value, listener, extra1, extra2, channel, params));
    }

    /** Sends ready-made data of the given type to url (null for the default address). */
    public void sendData(String data, int type, String url) {
        mHandler.post(new EventSendTask(this, data, type, url));
    }

    /**
     * This form carries subType and priority; initialize uses it with SUB_TYPE_IMMEDIATE and
     * priority 0.
     */
    public void sendData(String data, int type, String url, int subType, int priority) {
        mHandler.post(new EventSendWithIdTask(this, data, type, url, subType, priority));
    }

    public static String getGoId(Context context) {
        return IdManager.getGoIdFromProvider(context);
    }

    public static long nextId(EventDispatcher dispatcher) {
        synchronized (dispatcher.mListeners) {
            // Pre-increment under the listeners lock: the first id is 1 and each call gives the
            // next higher id.
            return ++dispatcher.mNextId;
        }
    }

    public static EventQueue getQueue(EventDispatcher dispatcher) {
        return dispatcher.mQueue;
    }

    /** The upload channel of a subType: immediate events skip the batch delay. */
    public static int getChannel(EventDispatcher dispatcher, int subType) {
        // Any subType other than 1, including 0, goes to the batch channel.
        return subType == SUB_TYPE_IMMEDIATE ? CHANNEL_IMMEDIATE : CHANNEL_BATCH;
    }

    public static void batchEvent(EventDispatcher dispatcher, int logId, int funId, String data, String url,
                                  IdListener listener, EventParam[] params) {
        // Null data drops the event before an id is taken, and the listener is not called.
        if (data == null) {
            return;
        }
        EventBean bean = new EventBean();
        bean.type = logId;
        bean.mUrl = url;
        bean.mId = nextId(dispatcher);
        bean.mData = data;
        bean.persistent = true;
        bean.timestamp = Logger.formatTime(System.currentTimeMillis());
        applyParams(bean, params);
        Logger.debug("event " + logId + "/" + funId + ": " + data);
        // subType comes only from applyParams here, so only an immediately param makes this event
        // immediate.
        dispatch(dispatcher, bean, getChannel(dispatcher, bean.subType), listener);
    }

    public static void extendedEvent(EventDispatcher dispatcher, int logId, int priority, String label, String value,
                                     IdListener listener, String extra1, String extra2, String channel,
                                     EventParam[] params) {
        EventBean bean = new EventBean();
        bean.type = logId;
        bean.priority = priority;
        bean.mId = nextId(dispatcher);
        // Java string concatenation writes a null field as null, e.g. label a, value b and no
        // extras give a||b||null||null||ch.
        bean.mData = label + "||" + value + "||" + extra1 + "||" + extra2 + "||" + channel;
        bean.persistent = true;
        bean.timestamp = Logger.formatTime(System.currentTimeMillis());
        // Runs after priority is set, so any non-null param's priority replaces the argument.
        applyParams(bean, params);
        dispatch(dispatcher, bean, getChannel(dispatcher, bean.subType), listener);
    }

    public static void applyParams(EventBean bean, EventParam[] params) {
        if (params == null) {
            return;
        }
        // Later params win for priority, while immediately only ever turns on: params {2,
        // immediately} then {5, not} give priority 5 and subType 1.
        for (EventParam param : params) {
            if (param == null) {
                continue;
            }
            bean.priority = param.priority;
            if (param.immediately) {
                bean.subType = SUB_TYPE_IMMEDIATE;
            }
        }
    }

    /**
     * Queues the bean while statistics are enabled; immediate ones start an upload at once.
     */
    public static void dispatch(EventDispatcher dispatcher, EventBean bean, int channel, IdListener listener) {
        // While disabled the bean is never queued; the listener gets onCancel at once.
        if (!dispatcher.mEnabled) {
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        // Registered before the persist task is posted, so the listener is in the map before the
        // bean can reach flush.
        if (listener != null) {
            synchronized (dispatcher.mListeners) {
                dispatcher.mListeners.put(bean.mId, listener);
            }
        }
        dispatcher.mHandler.post(new PersistBeanTask(dispatcher.mHolder, bean));
        // Immediate cancels any pending delayed flush and posts one at delay 0. Batch posts a
        // delayed flush only when none is pending, so the minute counts from the first unflushed
        // event and later events do not push it back.
        if (channel == CHANNEL_IMMEDIATE) {
            stopFlush(dispatcher);
            scheduleFlush(dispatcher, 0L);
        } else if (!dispatcher.mFlushScheduled) {
            scheduleFlush(dispatcher, FLUSH_INTERVAL);
        }
    }

    public static void scheduleFlush(EventDispatcher dispatcher, long delay) {
        dispatcher.mFlushScheduled = true;
        dispatcher.mHandler.postDelayed(dispatcher.mFlushTask, delay);
    }

    public static void stopFlush(EventDispatcher dispatcher) {
        dispatcher.mHandler.removeCallbacks(dispatcher.mFlushTask);
        dispatcher.mFlushScheduled = false;
    }

    /** A sent bean leaves the chain of its batch. */
    public static void prepareBean(EventDispatcher dispatcher, EventBean bean) {
        bean.mNext = null;
    }

    /** Forgets the listener of a bean that was sent or given up. */
    public static void finishBean(EventDispatcher dispatcher, EventBean bean) {
        synchronized (dispatcher.mListeners) {
            dispatcher.mListeners.remove(bean.mId);
        }
    }

    /**
     * Uploads one batch from the queue on the worker thread; the next batch follows at once
     * through the last bean's FlushTask.
     */
    public void flush() {
        // Cleared first, so a batch event dispatched during this upload schedules a new delayed
        // flush.
        mFlushScheduled = false;
        EventBean batch = mQueue.pop();
        // An empty queue ends the chain of flushes until dispatch schedules again.
        if (batch == null) {
            return;
        }
        if (post(batch)) {
            // The chain is copied into a list before any FlushTask runs, so a task that unlinks
            // its bean, as prepareBean does, cannot cut the walk short. Only the last task gets
            // true.
            List<EventBean> sent = new ArrayList<>();
            for (EventBean bean = batch; bean != null; bean = bean.mNext) {
                sent.add(bean);
            }
            for (int i = 0; i < sent.size(); i++) {
                EventBean bean = sent.get(i);
                IdListener listener;
                synchronized (mListeners) {
                    listener = mListeners.get(bean.mId);
                }
                new FlushTask(this, bean, listener, i == sent.size() - 1).run();
            }
        } else {
            // Failure rebuilds the chain with survivors in their original order. Each bean's
            // retries rises by one, so a bean at 2 reaches 3 and is dropped with onCancel and its
            // listener removed, while one at 0 goes back with 1.
            EventBean retry = null;
            EventBean last = null;
            EventBean bean = batch;
            while (bean != null) {
                EventBean next = bean.mNext;
                bean.mNext = null;
                bean.retries++;
                if (bean.retries < MAX_RETRIES) {
                    if (retry == null) {
                        retry = bean;
                    } else {
                        last.mNext = bean;
                    }
                    last = bean;
                } else {
                    IdListener listener;
                    synchronized (mListeners) {
                        listener = mListeners.get(bean.mId);
                    }
                    if (listener != null) {
                        listener.onCancel();
                    }
                    finishBean(this, bean);
                }
                bean = next;
            }
            if (retry != null) {
                mHandler.post(new RetryBeanTask(mHolder, retry));
            }
            // The next attempt waits a full FLUSH_INTERVAL; this runs even when every bean was
            // dropped.
            scheduleFlush(this, FLUSH_INTERVAL);
        }
    }

    /**
     * Posts the batch as a form: product, channel, protocol type and the records, one a line.
     * True when the server answered 200.
     */
    public boolean post(EventBean batch) {
        StringBuilder records = new StringBuilder();
        // Records are joined by newlines with none at the end; type and url come from the first
        // bean, so one batch has to share them.
        for (EventBean bean = batch; bean != null; bean = bean.mNext) {
            if (records.length() > 0) {
                records.append('\n');
            }
            records.append(bean.mData);
        }
        HttpURLConnection connection = null;
        try {
            String body = "pkg=" + encode(sPackageName) + "&channel=" + encode(sChannel)
                    + "&type=" + batch.type + "&goid=" + encode(IdManager.getGoId(mContext))
                    + "&data=" + encode(records.toString());
            // A null url on the first bean means the default address.
            connection = (HttpURLConnection) new URL(batch.mUrl != null ? batch.mUrl : DEFAULT_URL).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // Only HTTP 200 counts; any other status, including other 2xx codes, is a failure and
            // leads to a retry.
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (IOException | RuntimeException e) {
            // Network and runtime exceptions alike turn into false instead of leaving the worker
            // thread.
            Logger.logException(e);
            return false;
        } finally {
            // Runs on every path, so the connection is released after success and failure.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static String encode(String value) throws IOException {
        // Null becomes an empty field rather than the text null; URLEncoder writes spaces as +, so
        // a b&c becomes a+b%26c.
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }

    public static class FlushRunnable implements Runnable {
        public final EventDispatcher dispatcher;

        public FlushRunnable(EventDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void run() {
            dispatcher.flush();
        }
    }

    /**
     * A step run on the dispatcher's worker thread; next, when given, runs right after it.
     */
    public abstract class EventTask implements Runnable {
        public final Runnable next;

        public EventTask(Runnable next) {
            this.next = next;
        }

        public abstract void invoke();

        @Override
        public void run() {
            invoke();
            // next runs in the same message right after invoke, on the same thread, not as a new
            // post.
            if (next != null) {
                next.run();
            }
        }
    }

    /**
     * An event logged before initialize, kept with its arguments until CounterTask logs it.
     */
    public static class EventWorker {
        /**
         * logEvent stores logId as category, funId as action, data as label and null as value.
         */
        public final EventDispatcher dispatcher;
        public final int category;
        public final int action;
        public final String label;
        public final String value;
        public final IdListener listener;
        public final EventParam[] params;

        public EventWorker(EventDispatcher dispatcher, int category, int action, String label, String value,
                           IdListener listener, EventParam[] params) {
            this.dispatcher = dispatcher;
            this.category = category;
            this.action = action;
            this.label = label;
            this.value = value;
            this.listener = listener;
            this.params = params;
        }

        public static int getCategory(EventWorker worker) {
            return worker.category;
        }

        public static int getAction(EventWorker worker) {
            return worker.action;
        }

        public static String getLabel(EventWorker worker) {
            return worker.label;
        }

        public static String getValue(EventWorker worker) {
            return worker.value;
        }

        public static IdListener getListener(EventWorker worker) {
            return worker.listener;
        }

        public static EventParam[] getParams(EventWorker worker) {
            return worker.params;
        }
    }
}
