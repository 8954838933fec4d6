package contract;

/**
 * What the tutor's goods grids (MyTutorGoodsFragment, MyStoreGoodsFragment) take from their presenter,
 * presenter.TutorGoodsPresenter.
 */
public interface TutorGoodsContract {

    interface ViewCallback {
        /** One answer of the store's goods (a TutorStoreData). */
        void onSuccess(Object data);
    }
}
