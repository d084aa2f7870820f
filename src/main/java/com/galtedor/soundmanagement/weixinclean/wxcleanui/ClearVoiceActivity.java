/*
 * Lists voice files in a single-column list where the user can select all or some of them and
 * delete them. There is no save action and no tap-to-open. The paths come from a WxCleanEntity or,
 * if that extra is absent, from a RecentFileBean's items, and each path is wrapped as an unchecked
 * ChildEntity. getSelectFile() gathers the checked paths and leaves the unchecked entries in tmp.
 * The delete dialog's confirmation then removes the files, shows only the remaining entries and
 * flags the change for back(), which returns voice_code.
 */
package com.galtedor.soundmanagement.weixinclean.wxcleanui;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedor.loudspeakerclear.weixinclean.wxcleanui.RecentFileBean;
import com.galtedor.loudspeakerclear.weixinclean.wxcleanui.RecentFileItemBean;
import com.galtedor.soundmanagement.MyApplication;
import com.galtedor.soundmanagement.R;
import com.galtedor.soundmanagement.weixinclean.AppUtils;
import com.galtedor.soundmanagement.weixinclean.DialogUtils;
import com.galtedor.soundmanagement.weixinclean.wxcallback.WxCleanEntity;
import com.galtedor.soundmanagement.weixinclean.wxcleanui.adapter.ClearVoiceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信清理语音
 */
public class ClearVoiceActivity extends BaseActivity {

    /**
     * Result code that back() sets after a confirmed deletion.
     */
    public static int voice_code = 3;

    private RecyclerView recyclerView;
    private ClearVoiceAdapter adapter;
    private List<ChildEntity> lists;
    private ImageView imageViewCheck;
    private TextView textViewDelete;
    private ImageView allImage;

    /**
     * Refilled by getSelectFile(), and used as the new contents of lists once a deletion is
     * confirmed.
     */
    private ArrayList<ChildEntity> tmp = new ArrayList<>();//当前剩下的数据集合
    /**
     * Tracks whether the last selectAll() checked everything, so the next call knows to uncheck.
     */
    private boolean isAll = false;

    /**
     * Set only in onDelete, and read by back().
     */
    private boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_voice);

        recyclerView = findViewById(R.id.recyclerView);
        imageViewCheck = findViewById(R.id.imageViewCheck);
        textViewDelete = findViewById(R.id.textViewDelete);
        allImage = findViewById(R.id.imageViewCheck);

        findViewById(R.id.title_back).setOnClickListener(v -> back());
        findViewById(R.id.tvAllSelect).setOnClickListener(v -> selectAll());
        findViewById(R.id.imageViewCheck).setOnClickListener(v -> selectAll());
        textViewDelete.setOnClickListener(v -> del());

        lists = new ArrayList<>();
        // The entity extra wins, and the item extra is read only when it is absent.
        WxCleanEntity entity = (WxCleanEntity) getIntent().getSerializableExtra("entity");
        if(entity == null){
            RecentFileBean item = (RecentFileBean) getIntent().getSerializableExtra("item");
            // A failure partway through is logged, and the list keeps the entries read so far.
            try {
                if(item != null && item.getItems() != null){
                    List<RecentFileItemBean> list = item.getItems();
                    for (int i=0;i<list.size();i++) {
                        ChildEntity childEntity = new ChildEntity();
                        childEntity.setCheck(false);
                        childEntity.setPath(list.get(i).getFilePath());
                        lists.add(childEntity);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            try {
                if(entity != null && entity.getFilePathList() != null){
                    for (int i = 0; i < entity.getFilePathList().size(); i++) {
                        ChildEntity childEntity = new ChildEntity();
                        childEntity.setCheck(false);
                        childEntity.setPath(entity.getFilePathList().get(i));
                        lists.add(childEntity);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        adapter = new ClearVoiceAdapter(lists);
        // Using one column turns the grid into a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));

        imageViewCheck.setSelected(false);

    }


    /**
     * 获取已经选择的语音
     */
    public List<String> getSelectFile(List<ChildEntity> datas) {
        // tmp is cleared first so it holds only this call's unchecked entries. Example: with three
        // entries and only the second checked, the method returns one path and tmp holds the first
        // and third.
        tmp.clear();
        List<String> temp = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ChildEntity entity = datas.get(i);
            if (entity.isCheck()) {
                temp.add(entity.getPath());
            } else {
                tmp.add(entity);
            }
        }
        return temp;
    }

    /**
     * 删除
     */
    private void del() {
        List<String> selectList = getSelectFile(lists);
        // With nothing checked, only a toast is shown and the dialog is not opened.
        if (selectList.size() > 0) {
            DialogUtils.show(this, "您选择了" + selectList.size() + "条语音，删除后无法找回！", new DialogUtils.Call() {
                @Override
                public void onDelete() {
                    try {
                        for (int i = 0; i < selectList.size(); i++) {
                            AppUtils.delete(selectList.get(i));
                        }
                        // A new shallow copy is used so that clearing tmp later cannot change what
                        // the adapter displays.
                        lists = (List<ChildEntity>) tmp.clone();
                        adapter.setData(lists);

                        // The media scanner is told about the removed paths so its records match
                        // the files on disk.
                        MediaScannerConnection.scanFile(MyApplication.Companion.getInstance(), selectList.toArray(new String[selectList.size()]), null,
                                null);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs even when the block above threw, so any confirmed deletion counts
                    // as a change.
                    isLoad = true;
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            Toast.makeText(this, "您没有选择", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 全选
     */
    private void selectAll() {
        // Example: a first call checks every voice file and selects the check image, and a second
        // call unchecks them all.
        if (isAll) {
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setCheck(false);
            }
            imageViewCheck.setSelected(false);
        } else {
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setCheck(true);
            }
            imageViewCheck.setSelected(true);
        }
        isAll = !isAll;
        adapter.setData(lists);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key goes through back() so the result code is set just as it is for the title
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
            back();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void back() {
        // Without a confirmed deletion the caller receives the default canceled result.
        if (isLoad) {
            setResult(voice_code);
        }
        finish();
    }

}
