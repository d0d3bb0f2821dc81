package com.talnobex.allmodules.util;

/**
 * The device and network facts sent with the module's error info.
 */
public class ErrorParams {
    private ErrorDeviceBean device;
    private Communication communication;

    public void setDevice(ErrorDeviceBean device) {
        this.device = device;
    }

    public void setCommunication(Communication communication) {
        this.communication = communication;
    }

    public static class ErrorDeviceBean {
        private int os_type;
        private String os_version;
        private String user_agent;
        private String model;
        private String vendor;
        private String manufacturer;
        /**
         * 1 a phone, 2 a tablet.
         */
        private int device_type;
        private UdidBean udid;

        public void setOs_type(int os_type) {
            this.os_type = os_type;
        }

        public void setOs_version(String os_version) {
            this.os_version = os_version;
        }

        public void setUser_agent(String user_agent) {
            this.user_agent = user_agent;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setDevice_type(int device_type) {
            this.device_type = device_type;
        }

        public void setUdid(UdidBean udid) {
            this.udid = udid;
        }

        public static class OsVersionBean {
            private int major;
            private int minor;
            private int micro;

            public void setMajor(int major) {
                this.major = major;
            }

            public void setMinor(int minor) {
                this.minor = minor;
            }

            public void setMicro(int micro) {
                this.micro = micro;
            }
        }

        public static class UdidBean {
            private String android_id;
            private String imei;
            private String mac;

            public void setAndroid_id(String android_id) {
                this.android_id = android_id;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public void setMac(String mac) {
                this.mac = mac;
            }
        }
    }

    public static class Communication {
        private String ipv4;
        private long phone_number;

        public void setIpv4(String ipv4) {
            this.ipv4 = ipv4;
        }

        public void setPhone_number(long phone_number) {
            this.phone_number = phone_number;
        }
    }
}
