/*
 * Room queries over the Profile table. Both reads take any one row. getUser's LiveData emits again
 * after every table change and emits null when the table is empty, and getSingleUser then returns
 * null.
 */
package company.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import company.data.model.Profile

/**
 * The signed-in company's profile: one row at most.
 */
@Dao
interface ProfileDao {
    @Query("SELECT * FROM Profile LIMIT 1")
    fun getUser(): LiveData<Profile>

    @Query("SELECT * FROM Profile LIMIT 1")
    suspend fun getSingleUser(): Profile?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(profile: Profile)

    @Update
    suspend fun update(profile: Profile)

    @Delete
    suspend fun delete(profile: Profile)

    @Query("DELETE FROM Profile")
    suspend fun clear()
}
