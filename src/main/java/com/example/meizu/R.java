package com.example.meizu;

public final class R {

    private R() {

    }

    public static final class drawable {

        public static final int stat_sys_third_app_notify = 2131231533;

        private drawable() {

        }
    }

    public static final class string {

        public static final int app_name = 2131820936;

        private string() {

        }
    }
}
