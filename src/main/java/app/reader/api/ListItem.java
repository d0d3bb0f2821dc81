/*
 * List entry exposing typed data and an int type code.
 */
package app.reader.api;

/**
 * 列表项接口
 */
public interface ListItem<T> {
    T getData();
    
    int getType();
}
