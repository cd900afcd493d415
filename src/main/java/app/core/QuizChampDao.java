package app.core;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.talvaro.data.model.responses.QuizChampList;

import java.util.List;

@Dao
public interface QuizChampDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(QuizChampList item);

    @Query("DELETE from QuizChampList WHERE `mStartTime` <= :startTime")
    void deleteOlderThan(Long startTime);

    @Query("SELECT * from QuizChampList")
    List<QuizChampList> getAll();
}
