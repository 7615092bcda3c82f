package com.talrodor.liangongbao.utils;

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

}
