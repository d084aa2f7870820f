/*
 * Lists files in a single-column list where each can be checked and deleted after confirmation.
 * Paths come from a WxCleanEntity passed as "entity", or, only when that extra is absent, from the
 * items of a RecentFileBean passed as "item". getSelectFile splits lists into checked paths and
 * unchecked items kept in tmp; a confirmed delete removes the files, shows a copy of tmp, and asks
 * the media scanner to recheck the deleted paths. Leaving after a delete returns file_code as the
 * result.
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
import com.galtedor.soundmanagement.weixinclean.wxcleanui.adapter.ClearFileAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClearFileActivity extends BaseActivity {
    /**
     * Result code set in back once a delete was confirmed.
     */
    public static int file_code = 4;
    private ImageView imageViewCheck;
    private TextView textViewDelete;
    private RecyclerView recyclerView;
    private ClearFileAdapter adapter;
    private List<ChildEntity> lists;
    /**
     * Unchecked items from the last getSelectFile call, copied into lists after a delete.
     */
    private ArrayList<ChildEntity> tmp = new ArrayList<>();
    private boolean isAll = false;
    private boolean isLoad = false;
    private ImageView allImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_file);
        recyclerView = findViewById(R.id.recyclerView);
        imageViewCheck = findViewById(R.id.imageViewCheck);
        textViewDelete = findViewById(R.id.textViewDelete);
        allImage = findViewById(R.id.imageViewCheck);

        findViewById(R.id.title_back).setOnClickListener(v -> back());
        findViewById(R.id.tvAllSelect).setOnClickListener(v -> selectAll());
        findViewById(R.id.imageViewCheck).setOnClickListener(v -> selectAll());
        textViewDelete.setOnClickListener(v -> del());

        lists = new ArrayList<>();
        final WxCleanEntity cleanEntity = (WxCleanEntity) getIntent().getSerializableExtra("entity");
        // The "item" extra is read only when "entity" is absent; with neither, the list stays
        // empty.
        if (cleanEntity == null) {
            RecentFileBean fileBean = (RecentFileBean) getIntent().getSerializableExtra("item");
            try {
                if (fileBean != null && fileBean.getItems() != null) {
                    List<RecentFileItemBean> files = fileBean.getItems();
                    for (int i = 0; i < files.size(); i++) {
                        ChildEntity entity = new ChildEntity();
                        entity.setCheck(false);
                        entity.setPath(files.get(i).getFilePath());
                        lists.add(entity);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (cleanEntity != null && cleanEntity.getFilePathList() != null) {
                    for (int i = 0; i < cleanEntity.getFilePathList().size(); i++) {
                        ChildEntity childEntity = new ChildEntity();
                        childEntity.setCheck(false);
                        childEntity.setPath(cleanEntity.getFilePathList().get(i));
                        lists.add(childEntity);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        adapter = new ClearFileAdapter(lists);
        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(ClearFileActivity.this, 1));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        imageViewCheck.setSelected(false);
    }

    /**
     * Returns the checked paths and refills tmp with the rest, e.g. checked A, unchecked B,
     * checked C gives [A, C] with tmp = [B]; del relies on that tmp.
     */
    public List<String> getSelectFile(List<ChildEntity> lists) {
        tmp.clear();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            ChildEntity chil = lists.get(i);
            if (chil.isCheck()) {
                list.add(chil.getPath());
            } else {
                tmp.add(chil);
            }
        }
        return list;
    }

    private void del() {
        final List<String> paths = getSelectFile(lists);
        if (paths.size() > 0) {
            // Nothing is deleted until the positive button calls onDelete.
            DialogUtils.show(this, "您选择了" + paths.size() + "个文件，删除后无法找回！", new DialogUtils.Call() {
                @Override
                public void onDelete() {
                    try {
                        for (int i = 0; i < paths.size(); i++) {
                            AppUtils.delete(paths.get(i));
                        }
                        // Copied so that the next getSelectFile, which clears tmp, doesn't also
                        // empty the shown list.
                        lists = (List<ChildEntity>) tmp.clone();
                        adapter.setData(lists);
                        // Scanning the deleted paths lets the media store notice they are gone;
                        // the application context is used, with no MIME types and no completion
                        // callback.
                        MediaScannerConnection.scanFile(MyApplication.Companion.getInstance(), paths.toArray(new String[paths.size()]), null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Set even when an exception stopped the loop early, so the caller still
                    // refreshes.
                    isLoad = true;
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            Toast.makeText(ClearFileActivity.this, "您没有选择", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets every item to the opposite of isAll, whatever the items' own state, then redraws the
     * list.
     */
    private void selectAll() {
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
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // No break follows, so an event that isn't ACTION_UP falls through to default.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    back();
                    return true;
                }
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    private void back() {
        // Without a confirmed delete no result code is set before finishing.
        if (isLoad) {
            setResult(ClearFileActivity.file_code);
        }
        finish();
    }
}
