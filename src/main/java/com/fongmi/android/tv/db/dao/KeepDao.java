package com.fongmi.android.tv.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.fongmi.android.tv.bean.Keep;

import java.util.List;

@Dao
public interface KeepDao {

    @Query("SELECT * FROM Keep WHERE type = :type")
    List<Keep> findByType(int type);
}
