package contract;

import com.wang.taking.api.ExceptionHandle;

/**
 * What the home tabs (HomeIndex, CateIndex) take from their presenter, viewmodel.HomeViewModel.
 */
public interface ViewContract {

    interface Callback {
        /** An answer: 0 the return-show info, 1 the home or category data, 2 a page of goods. */
        void onSuccess(Object data, int flag);

        /** A page of goods failed to load. */
        void onFailure(ExceptionHandle.ERROR error);
    }
}
