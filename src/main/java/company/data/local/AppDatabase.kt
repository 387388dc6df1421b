/*
 * Room database of the Profile table only; changing Profile's columns needs a higher version and a
 * migration.
 */
package company.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import company.data.model.Profile

@Database(entities = [Profile::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun profileDao(): ProfileDao
}
