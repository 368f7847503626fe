package com.jaltatec.common;

/**
 * Base contracts of the screens' views, presenters and models.
 */
public interface Mvp {
    interface View {
        void showProgressDialog(String title, String message);

        void hideProgressDialog();
    }

    interface Presenter {
        void onDestroy();
    }

    interface Model {
    }
}
