package com.zenvalor.neverdid.repository.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zenvalor.neverdid.model.Question;
import com.zenvalor.neverdid.model.Task;

import unnamed.QuestionDao;

/** The cards: the packs shipped in the assets and the player's custom ones. */
@Database(entities = {Question.class, Task.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract QuestionDao questionDao();
}
