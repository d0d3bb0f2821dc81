/*
 * Picks the task that runs each request. A request that stores cookies goes to one
 * ConnectionWorker per host, with at most maxConnections workers. Past that limit, a new host
 * takes over the most loaded worker. A busy host's non-local request gets its own
 * SingleRequestTask with cookie storage switched off. A request without cookie storage always gets
 * a new SingleRequestTask, kept in executors under that request. One RequestCache supplies
 * headers, parameters and the expiry behind getSpeed and setTimeout. A released worker's host
 * entry is removed.
 */
package net.jalvovia.task.pool;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.jalvovia.task.TaskListener;
import net.jalvovia.config.RequestCache;
import net.jalvovia.request.HttpRequest2;

public class ConnectionPool implements ConnectionWorker.WorkerListener {
    public static final int DEFAULT_MAX_CONNECTIONS = 2;
    public int maxConnections = DEFAULT_MAX_CONNECTIONS;
    /**
     * Host name to worker. Created lazily in acquireWorker and set back to null by shutdown, so
     * every reader must handle null.
     */
    public Map<String, ConnectionWorker> hostWorkers;
    /**
     * Holds only requests without cookie storage, which are the only ones getExecutor and
     * removeExecutor look up.
     */
    public Map<HttpRequest2, SingleRequestTask> executors;
    public RequestCache params;

    public ConnectionPool() {
        this.params = new RequestCache();
    }

    private int getWorkerCount() {
        return hostWorkers != null && !hostWorkers.isEmpty() ? hostWorkers.size() : 0;
    }

    public String getHeader(String key) {
        if (params != null) {
            return params.get(key);
        }
        return null;
    }

    /**
     * Unlike getHeader, this reads through remove rather than get on the cache.
     */
    public String getParam(String key) {
        if (params != null) {
            return params.remove(key);
        }
        return null;
    }

    public void setMaxConnections(int maxConnections) {
        this.maxConnections = maxConnections;
    }

    /**
     * Despite its name, this stores value under key with put and returns whatever put returns.
     */
    public String getStringParam(String key, String value) {
        if (params != null) {
            return params.put(key, value);
        }
        return null;
    }

    /**
     * Must run under the pool's lock, as dispatch does, because it reads and rewrites hostWorkers
     * and checks worker idleness. Returns an existing or new host worker, or a new
     * SingleRequestTask.
     */
    private BaseRequestTask acquireWorker(HttpRequest2 request, TaskListener listener, Context context) {
        BaseRequestTask task = null;
        if (hostWorkers == null) {
            hostWorkers = new ConcurrentHashMap<>();
        }

        // Workers are keyed by host name alone.
        String host = request.getUrl().getHost();
        if (hostWorkers.containsKey(host)) {
            ConnectionWorker cw = hostWorkers.get(host);
            task = cw;
            // A local request is queued on the host's worker even when that worker is busy, and
            // its cookie storage is forced on.
            if (request.isLocal()) {
                request.setStoreCookies(true);
                cw.addRequest(request, listener);
            } else {

                if (task.isIdle()) {
                    cw.addRequest(request, listener);
                } else {
                    // Switching cookie storage off lets getExecutor and removeExecutor find this
                    // task in executors.
                    request.setStoreCookies(false);
                    task = newExecutorTask(request, listener, context);
                }

            }
        } else {
            // Example: with maxConnections 2 and workers for hosts a and b, a request to host c
            // skips this branch and takes over an existing worker.
            if (getWorkerCount() < maxConnections) {
                ConnectionWorker worker = new ConnectionWorker(request, listener, context, this);
                task = worker;
                worker.setCache(params);
                worker.setTag(host);
                hostWorkers.put(host, worker);
            } else {
                // reuse the worker with the highest load for the new host
                String busyHost = "";
                ConnectionWorker busyWorker = null;

                // Finds the worker with the highest getLoad(). The first worker seen is always
                // taken, and ties keep the earlier one. Example: loads a=5 and b=3 pick a's
                // worker.
                long busyTotalSize = 0;
                ConnectionWorker cWorker = null;
                long tmpTotalSize = 0;
                Set<Map.Entry<String, ConnectionWorker>> set = hostWorkers.entrySet();
                if (set != null) {
                    for (Iterator<Map.Entry<String, ConnectionWorker>> iter = set.iterator(); iter.hasNext(); ) {
                        Map.Entry<String, ConnectionWorker> entry = iter.next();
                        if (entry == null) {
                            continue;
                        }

                        cWorker = entry.getValue();
                        if (cWorker == null) {
                            continue;
                        }

                        tmpTotalSize = cWorker.getLoad();
                        if (busyWorker == null || tmpTotalSize > busyTotalSize) {
                            busyTotalSize = tmpTotalSize;
                            busyWorker = cWorker;
                            task = cWorker;
                            busyHost = entry.getKey();
                        }
                    }

                } else {
                    return null;
                }

                // The chosen worker now serves the new host, with both its tag and its map key
                // switched. The previous host loses its worker, so its next request creates or
                // takes over another one.
                busyWorker.addRequest(request, listener);
                busyWorker.setTag(host);
                hostWorkers.remove(busyHost);
                hostWorkers.put(host, busyWorker);
            }

        }
        return task;
    }

    /**
     * Makes a new task on every call and stores it under the request, replacing any task already
     * stored under an equal key.
     */
    private BaseRequestTask newExecutorTask(HttpRequest2 request, TaskListener listener, Context context) {
        if (executors == null) {
            executors = new ConcurrentHashMap<>();
        }
        SingleRequestTask rq = new SingleRequestTask(request, listener, context);
        executors.put(request, rq);
        return rq;
    }


    /**
     * A cookie-storing request also gets redirect following switched on and is routed under the
     * pool lock. Any other request gets its own task without taking the lock.
     */
    public BaseRequestTask dispatch(HttpRequest2 request, TaskListener listener, Context context) {
        BaseRequestTask requestTask = null;

        if (request.isStoreCookies()) {
            request.setFollowRedirects(true);
            synchronized (this) {
                requestTask = acquireWorker(request, listener, context);
            }
        } else {
            requestTask = newExecutorTask(request, listener, context);
        }

        return requestTask;

    }

    public void cleanup() {
        shutdown();
    }

    /**
     * Host workers are not tracked by request; they leave the pool through onWorkerReleased
     * instead.
     */
    public void removeExecutor(HttpRequest2 request) {
        if (request == null) {
            return;
        }
        if (!request.isStoreCookies()) {
            if (executors == null || executors.isEmpty()) {
                return;
            }

            executors.remove(request);
        }
    }

    /**
     * Reports the cache's expiry, the same value setTimeout writes, or -1 when there is no cache.
     */
    public long getSpeed() {
        long ret = -1;
        if (params != null) {
            ret = params.getExpiry();
        }
        return ret;
    }

    public void setTimeout(long timeout) {
        if (params != null) {
            params.setExpiry(timeout);
        }
    }

    /**
     * Closes every host worker and drops the map, which acquireWorker recreates on the next
     * cookie-storing request. Tasks in executors are not touched.
     */
    public void shutdown() {
        synchronized (this) {
            if (hostWorkers == null || hostWorkers.isEmpty()) {
                return;
            }
            Set<Map.Entry<String, ConnectionWorker>> set = hostWorkers.entrySet();
            if (set != null) {
                ConnectionWorker cWorker = null;
                for (Iterator<Map.Entry<String, ConnectionWorker>> iter = set.iterator(); iter.hasNext(); ) {
                    Map.Entry<String, ConnectionWorker> entry = iter.next();
                    if (entry == null) {
                        continue;
                    }
                    cWorker = entry.getValue();
                    cWorker.close();
                }
                hostWorkers.clear();
                hostWorkers = null;
            }
        }
    }

    public Map<String, String> getHeaders() {
        if (params != null) {
            return params.getStore();
        }
        return null;
    }

    public int getMaxConnections() {
        return maxConnections;
    }

    /**
     * Returns null for a cookie-storing request, because host workers are not stored by request.
     */
    public BaseRequestTask getExecutor(HttpRequest2 request) {
        BaseRequestTask executor = null;
        if (request == null) {
            return null;
        }
        if (!request.isStoreCookies()) {
            if (executors == null || executors.isEmpty()) {
                return null;
            }
            executor = executors.get(request);
        }
        return executor;
    }

    @Override
    public void onWorkerReleased(BaseRequestTask worker) {
        removeWorker(worker);
    }

    private void removeWorker(BaseRequestTask worker) {
        synchronized (this) {
            if (hostWorkers == null)
                return;
            // Relies on the worker being a ConnectionWorker whose tag holds its current host;
            // acquireWorker updates the tag whenever a worker moves to a new host.
            String host = (String) ((ConnectionWorker) worker).getTag();
            hostWorkers.remove(host);
        }
    }
}
