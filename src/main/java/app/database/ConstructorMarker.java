package app.database;

// 仅用于区分 DatabaseHolder 的构造方法
public class ConstructorMarker {
}
