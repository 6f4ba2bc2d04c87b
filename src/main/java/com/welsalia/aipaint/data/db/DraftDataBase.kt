/*
 * Room database for draft entities, reached through a single process-wide instance that hands out
 * the draft DAO. getDatabase builds the instance on its first call, taking the Application context
 * from Koin, so Koin must already provide an Application before that first call.
 */
package com.welsalia.aipaint.data.db

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.welsalia.aipaint.data.db.dao.DraftDao
import com.welsalia.aipaint.data.db.entity.DraftEntity
import org.koin.java.KoinJavaComponent

@Database(entities = [DraftEntity::class], version = 1)
abstract class DraftDataBase : RoomDatabase() {
    abstract fun getDraftDao(): DraftDao

    companion object {

        /**
         * Volatile lets other threads see the finished instance without taking the lock.
         */
        @Volatile
        private var INSTANCE: DraftDataBase? = null

        fun getDatabase(): DraftDataBase {
            // The first check skips the lock once the database exists, and the second check inside
            // the lock stops two racing threads from each building one.
            if (INSTANCE == null) {
                synchronized(DraftDataBase::class.java) {
                    if (INSTANCE == null) {
                        // allowMainThreadQueries means DAO calls on the UI thread will not throw,
                        // but they block that thread.
                        INSTANCE = Room.databaseBuilder(
                            KoinJavaComponent.inject(Application::class.java).value,
                            DraftDataBase::class.java,
                            "database_draft"
                        ).allowMainThreadQueries().build()
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
