package per.equal.framework.callback;

import java.util.List;

import per.equal.framework.model.BaseModel;

/**
 * Reply of a list load; {@link #deliverList} passes null on failure.
 */
public abstract class ListCallback {

    public void deliverList(List<BaseModel> list) {
        onListResult(list);
    }

    public void onListResult(List<BaseModel> list) {
    }
}
