/*
 * Lists video files in a three-column grid and lets the user select them, delete them or copy them
 * to the gallery. The paths come from a WxCleanEntity path list or, when that extra is missing,
 * from a RecentFileBean's items. Tapping a tile hands its path to FileUtils.openFileByPath.
 * Selection lives in each ChildEntity's check flag. getSelectFile() returns the checked paths and
 * refills tmp with the unchecked entries, which become the new list once a deletion is confirmed.
 * back() reports video_code to the caller only after such a deletion.
 */
package com.galtedor.soundmanagement.weixinclean.wxcleanui;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
import com.galtedor.soundmanagement.weixinclean.wxcleanui.adapter.ClearVideoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 微信清理视频
 */
public class ClearVideoActivity extends BaseActivity {

    /**
     * Result code set by back() once a deletion has been confirmed. It differs from the image (2)
     * and voice (3) screens.
     */
    public static int video_code = 1;

    private RecyclerView recyclerView;
    private ClearVideoAdapter adapter;
    private List<ChildEntity> lists;
    private ImageView imageViewCheck;
    private TextView textViewDelete;
    private ImageView allImage;
    /**
     * Set only by a confirmed deletion, and read by back() when it chooses the result.
     */
    private boolean isLoad = false;
    /**
     * This list is overwritten on every getSelectFile() call. A delete confirmation uses whatever
     * it holds at that moment.
     */
    private ArrayList<ChildEntity> tmp = new ArrayList<>();//当前剩下的数据集合
    /**
     * A true value means the next tap unchecks everything.
     */
    private boolean isAll = false;//用来判断是全选还是全反选

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_video);

        recyclerView = findViewById(R.id.recyclerView);
        imageViewCheck = findViewById(R.id.imageViewCheck);
        textViewDelete = findViewById(R.id.textViewDelete);
        allImage = findViewById(R.id.imageViewCheck);

        findViewById(R.id.title_back).setOnClickListener(v -> back());
        findViewById(R.id.tvAllSelect).setOnClickListener(v -> selectAll());
        findViewById(R.id.imageViewCheck).setOnClickListener(v -> selectAll());
        textViewDelete.setOnClickListener(v -> del());
        findViewById(R.id.textViewSavePhoto).setOnClickListener(v -> saveToGallery());

        lists = new ArrayList<>();
        // If both extras are missing, lists stays empty and the grid opens with no tiles.
        WxCleanEntity entity = (WxCleanEntity) getIntent().getSerializableExtra("entity");
        if(entity == null){
            RecentFileBean item = (RecentFileBean) getIntent().getSerializableExtra("item");
            // An exception partway through is only logged, and the entries added before it remain.
            try {
                if(item != null && item.getItems() != null){
                    List<RecentFileItemBean> list = item.getItems();
                    for (int i = 0; i < list.size(); i++) {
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

        adapter = new ClearVideoAdapter(lists);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));

        imageViewCheck.setSelected(false);

        // The callback reads lists when the tile is tapped, so positions stay aligned with the
        // list the adapter received after a deletion.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                FileUtils.openFileByPath(ClearVideoActivity.this, lists.get(pos).getPath());
            }
        });
    }

    /**
     * 获取已经选择的视频
     */
    public List<String> getSelectFile(List<ChildEntity> datas) {
        // Returns the paths of checked entries in list order and puts every unchecked entry into
        // tmp. Example: for [A unchecked, B checked] it returns [B's path] and tmp becomes [A].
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
     * 保存到相册
     */
    private void saveToGallery() {
        // This calls getSelectFile(), which replaces tmp. Nothing happens, and nothing is shown,
        // when no video is checked.
        List<String> selectList = getSelectFile(lists);
        for (String s : selectList) {
            // A failing file is skipped, and the files after it are still saved.
            try {
                File file = new File(s);
                // Only the path is passed, and the file is not read here.
                PhotoUtils.saveVideo2Gallery(this, file.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除
     */
    private void del() {
        List<String> selectList = getSelectFile(lists);
        // The dialog appears only when at least one video is checked, and the count goes into its
        // message.
        if (selectList.size() > 0) {
            DialogUtils.show(this, "您选择了" + selectList.size() + "条视频，删除后无法找回！", new DialogUtils.Call() {
                @Override
                public void onDelete() {
                    try {
                        for (int i = 0; i < selectList.size(); i++) {
                            AppUtils.delete(selectList.get(i));
                        }

                        // The survivors are copied into a new list so that later tmp.clear() calls
                        // do not empty the data shown by the adapter.
                        lists = (List<ChildEntity>) tmp.clone();
                        adapter.setData(lists);

                        // The media scanner is given every path that was selected, including any
                        // path whose delete threw before this point.
                        MediaScannerConnection.scanFile(MyApplication.Companion.getInstance(), selectList.toArray(new String[selectList.size()]), null,
                                null);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs after the try block, so a confirmed deletion marks the screen as
                    // changed even when something in the block failed.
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
        // The whole list flips together. A false isAll checks every entry and selects the check
        // image, and a true isAll does the opposite.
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
        // The back key goes through back() so that a deletion still sets the result code.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
            back();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void back() {
        // No result is set when nothing was deleted, so the caller sees the default canceled
        // result.
        if (isLoad) {
            setResult(video_code);
        }
        finish();
    }

}
