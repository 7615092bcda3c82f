package net.polyv.android.player.sdk;

public final class R {
    private R() {

    }

    public static final class attr {
        private attr() {

        }
        public static final int plv_video_view_render_type = 0x7f040380;
    }

    public static final class id {
        private id() {

        }
        public static final int none = 0x7f090558;
        public static final int surfaceView = 0x7f090905;
        public static final int textureView = 0x7f090943;
    }

    public static final class styleable {
        private styleable() {

        }
        /**
         * Attributes that can be used with a PLVVideoView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #PLVVideoView_plv_video_view_render_type net.polyv.android.player:plv_video_view_render_type}</code></td><td></td></tr>
         * </table>
         * @see #PLVVideoView_plv_video_view_render_type
         */
        public static final int[] PLVVideoView = {
            0x7f040380
        };
        /**
         * <p>This symbol is the offset where the {@link net.polyv.android.player.sdk.R.attr#plv_video_view_render_type}
         * attribute's value can be found in the {@link #PLVVideoView} array.
         *
         * @see android.content.res.TypedArray#getInt(int, int)
         */
        public static final int PLVVideoView_plv_video_view_render_type = 0;
    }
}
