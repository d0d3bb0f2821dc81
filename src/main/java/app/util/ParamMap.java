/*
 * String-keyed map wrapper whose put returns the wrapper itself, so calls can be chained. The
 * public map field is the only state, and get, size, getMap and forEachEntry all read it.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

public final class ParamMap {

    public interface EntryConsumer {
        void accept(String key, Object value);
    }


    public Map<String, Object> map;

    public ParamMap() {
        map = new HashMap<>();
    }

    /**
     * Keeps the given map itself rather than a copy, so changes made through either reference show
     * in the other.
     */
    public ParamMap(Map<String, Object> map) {
        this.map = map;
    }

    public Object get(String key) {
        return map.get(key);
    }

    public ParamMap put(String key, Object value)
    {
        map.put(key, value);
        return this;
    }

    public int size()
    {
        return map.size();
    }

    public Map<String, Object> getMap()
    {
        return map;
    }

    public void forEachEntry(EntryConsumer consumer)
    {
        for(Map.Entry<String, Object> entry: map.entrySet())
        {
            consumer.accept(entry.getKey(), entry.getValue());
        }
    }
}
