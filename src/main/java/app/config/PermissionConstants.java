package app.config;

/**
 * 权限相关常量定义
 */
public final class PermissionConstants {
    
    /**
     * 应用权限
     */
    public static final class Permissions {
        /**
         * 跨用户交互权限
         */
        public static final String INTERACT_ACROSS_USERS_PERMISSION = "android.permission.INTERACT_ACROSS_USERS";
        
        /**
         * 小米推送接收权限
         */
        public static final String MIPUSH_RECEIVE_PERMISSION = "com.garbevia.freebook.permission.MIPUSH_RECEIVE";
        
        /**
         * C2D 消息接收权限
         */
        public static final String C2D_MESSAGE_PERMISSION = "com.garbevia.freebook.permission.C2D_MESSAGE";
        
        /**
         * 推送消息权限
         */
        public static final String MESSAGE = "com.garbevia.freebook.push.permission.MESSAGE";
    }
}
