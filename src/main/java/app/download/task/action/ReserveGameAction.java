/*
 * Reserves a game by posting its game id and the saved token as a JSON body to applyWelfare. A
 * LiveData observer handles the single answer: on success it stores status 10 and saves the
 * entity, otherwise it shows the server message as a toast.
 */
package app.download.task.action;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.zero.bean.base.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

import app.client.module.utils.AppUtils;
import app.download.task.DownloadDbManager;
import app.utils.ToastUtils;
import app.zero.api.ZeroApiClient;

/**
 * 预约游戏：成功后存为已预约（10），失败时提示服务器的说明
 */
public class ReserveGameAction {

    public Context context;

    public ReserveGameAction(Context context) {
        this.context = context;
    }

    public void execute(final DownloadEntity entity) {
        MutableLiveData<BaseDataModel<Integer>> result = new MutableLiveData<>();
        // observeForever needs no lifecycle owner, so this observer also receives the code -1
        // model that enqueue posts when the request itself fails.
        result.observeForever(answer -> {
            if (answer.isSuccess()) {
                entity.setStatus(10);
                DownloadDbManager.getInstance(context).save(entity);
            } else {
                ToastUtils.show(context, answer.getMessage());
            }
        });
        Map<String, Object> body = new HashMap<>();
        body.put("gameId", entity.getGameId());
        body.put("token", AppUtils.getToken(context));
        // BaseDataModel::new builds the failure model, so a network error reaches the toast branch
        // carrying the error text.
        ZeroApiClient.enqueue(ZeroApiClient.getApi().applyWelfare(ZeroApiClient.jsonBody(body)), result, BaseDataModel::new);
    }
}
