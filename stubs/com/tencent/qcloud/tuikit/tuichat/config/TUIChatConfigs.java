// Stand-in for TUIKit's chat settings (TUIChat, not served): the general options the app sets.
package com.tencent.qcloud.tuikit.tuichat.config;

public class TUIChatConfigs {
    private static final TUIChatConfigs CONFIGS = new TUIChatConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIChatConfigs getConfigs() {
        return CONFIGS;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    /**
     * Only the read-receipt switch exists here; TUIKit's general config has many more options.
     */
    public static class GeneralConfig {
        /** Whether the chat shows read receipts. */
        private boolean showRead;

        public boolean isShowRead() {
            return showRead;
        }

        public void setShowRead(boolean showRead) {
            this.showRead = showRead;
        }
    }
}
