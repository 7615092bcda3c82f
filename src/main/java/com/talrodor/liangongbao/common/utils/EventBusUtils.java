package com.talrodor.liangongbao.common.utils;

import com.talrodor.liangongbao.common.entity.SectionEntity;

/**
 * Plain event holders. Subscribers match by class, so these classes stay separate events even
 * where their fields are identical.
 */
public class EventBusUtils {
    public static class poststuatMesEvent{
        public int count;
        public String mes;

        public poststuatMesEvent(int count, String mes) {
            this.count = count;
            this.mes = mes;
        }
    }
    public static class  poststuatZeroMesEvent{
        public int count;
        public String mes;

        public poststuatZeroMesEvent(int count, String mes) {
            this.count = count;
            this.mes = mes;
        }
    }
    public static class  setTabEvent{
        public int count;

        public setTabEvent(int count) {
            this.count = count;
        }
    }
    public static class setTabEvents {
        public int count;

        public setTabEvents(int count) {
            this.count = count;
        }
    }

    /**
     * Whether the staff photo is now on file; b also stands for the face check passed.
     */
    public static class refreshStuffPhoto {
        public boolean b;

        public static refreshStuffPhoto getInstance(boolean b) {
            refreshStuffPhoto event = new refreshStuffPhoto();
            event.b = b;
            return event;
        }
    }

    /**
     * Reload the home tab fragment named fragment (a HomeActivity.FRAGMENTS_BUSINESS name).
     */
    public static class refreshUI {
        public String fragment;

        public static refreshUI getInstance(String fragment) {
            refreshUI event = new refreshUI();
            event.fragment = fragment;
            return event;
        }
    }

    /**
     * A lesson's progress changed; position is its adapter position in the course catalogue.
     */
    public static class refreshSectionBean {
        public SectionEntity sectionEntity;
        public int position;
    }

}
