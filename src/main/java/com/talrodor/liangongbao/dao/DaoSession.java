/*
 * Holds one DAO for each of the fifteen entity types, all built once in the constructor from the
 * config map that DaoMaster passes in. Every config is cloned first, so each session gets its own
 * identity-scope cache while the table metadata stays shared with the master. Each DAO is given
 * its cloned config and this session. registerDao then maps each entity class to its DAO, which
 * lets the base class's generic entity methods find the right DAO from an object's class. clear()
 * empties the caches without touching the database, and the getters return the same instances for
 * the whole life of the session.
 */
package com.talrodor.liangongbao.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * An AbstractDaoSession is a collection of all greenDAO DAOs. Use it to get your DAOs in an typesafe way.
 * Also, it caches and provides each DAO only once, enabling identity scope per DAO.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are this session's own copies of the configs. They are kept as fields so that clear()
     * can reach each copy's identity-scope cache after construction.
     */
    private final DaoConfig answerLogEntityDaoConfig;
    private final DaoConfig chapterExePosDaoConfig;
    private final DaoConfig exerciseOfQuestionBankEntityDaoConfig;
    private final DaoConfig interactLogEntityDaoConfig;
    private final DaoConfig interactPCodeLogEntityDaoConfig;
    private final DaoConfig interactPhotoLogEntityDaoConfig;
    private final DaoConfig interactRecordLogEntityDaoConfig;
    private final DaoConfig interactScreenhotLogEntityDaoConfig;
    private final DaoConfig onlineLogEntityDaoConfig;
    private final DaoConfig orderSubEntityDaoConfig;
    private final DaoConfig playStatusEntityDaoConfig;
    private final DaoConfig purchasedCoursesQuestionEntityDaoConfig;
    private final DaoConfig videoDownloadEntityDaoConfig;
    private final DaoConfig videoPlayLogEntityDaoConfig;
    private final DaoConfig videoStudyTimeoutEntityDaoConfig;

    /**
     * Final and built once in the constructor, so every getter call on the same session returns
     * the same DAO and the same cache.
     */
    private final AnswerLogEntityDao answerLogEntityDao;
    private final ChapterExePosDao chapterExePosDao;
    private final ExerciseOfQuestionBankEntityDao exerciseOfQuestionBankEntityDao;
    private final InteractLogEntityDao interactLogEntityDao;
    private final InteractPCodeLogEntityDao interactPCodeLogEntityDao;
    private final InteractPhotoLogEntityDao interactPhotoLogEntityDao;
    private final InteractRecordLogEntityDao interactRecordLogEntityDao;
    private final InteractScreenhotLogEntityDao interactScreenhotLogEntityDao;
    private final OnlineLogEntityDao onlineLogEntityDao;
    private final OrderSubEntityDao orderSubEntityDao;
    private final PlayStatusEntityDao playStatusEntityDao;
    private final PurchasedCoursesQuestionEntityDao purchasedCoursesQuestionEntityDao;
    private final VideoDownloadEntityDao videoDownloadEntityDao;
    private final VideoPlayLogEntityDao videoPlayLogEntityDao;
    private final VideoStudyTimeoutEntityDao videoStudyTimeoutEntityDao;

    /**
     * Precondition: daoConfigMap must hold an entry for each of the fifteen DAO classes, as
     * DaoMaster's constructor registers them. A missing key gives null, and calling clone on it
     * throws a NullPointerException. The single type argument sets the caching mode for all
     * fifteen DAOs.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope matters: without the clone, the cache would be set up
        // on the config in the master's map and would be shared by every session made from that
        // master.
        answerLogEntityDaoConfig = daoConfigMap.get(AnswerLogEntityDao.class).clone();
        // With the Session type this creates a cache keyed by primary key; with None no cache is
        // created.
        answerLogEntityDaoConfig.initIdentityScope(type);

        chapterExePosDaoConfig = daoConfigMap.get(ChapterExePosDao.class).clone();
        chapterExePosDaoConfig.initIdentityScope(type);

        exerciseOfQuestionBankEntityDaoConfig = daoConfigMap.get(ExerciseOfQuestionBankEntityDao.class).clone();
        exerciseOfQuestionBankEntityDaoConfig.initIdentityScope(type);

        interactLogEntityDaoConfig = daoConfigMap.get(InteractLogEntityDao.class).clone();
        interactLogEntityDaoConfig.initIdentityScope(type);

        interactPCodeLogEntityDaoConfig = daoConfigMap.get(InteractPCodeLogEntityDao.class).clone();
        interactPCodeLogEntityDaoConfig.initIdentityScope(type);

        interactPhotoLogEntityDaoConfig = daoConfigMap.get(InteractPhotoLogEntityDao.class).clone();
        interactPhotoLogEntityDaoConfig.initIdentityScope(type);

        interactRecordLogEntityDaoConfig = daoConfigMap.get(InteractRecordLogEntityDao.class).clone();
        interactRecordLogEntityDaoConfig.initIdentityScope(type);

        interactScreenhotLogEntityDaoConfig = daoConfigMap.get(InteractScreenhotLogEntityDao.class).clone();
        interactScreenhotLogEntityDaoConfig.initIdentityScope(type);

        onlineLogEntityDaoConfig = daoConfigMap.get(OnlineLogEntityDao.class).clone();
        onlineLogEntityDaoConfig.initIdentityScope(type);

        orderSubEntityDaoConfig = daoConfigMap.get(OrderSubEntityDao.class).clone();
        orderSubEntityDaoConfig.initIdentityScope(type);

        playStatusEntityDaoConfig = daoConfigMap.get(PlayStatusEntityDao.class).clone();
        playStatusEntityDaoConfig.initIdentityScope(type);

        purchasedCoursesQuestionEntityDaoConfig = daoConfigMap.get(PurchasedCoursesQuestionEntityDao.class).clone();
        purchasedCoursesQuestionEntityDaoConfig.initIdentityScope(type);

        videoDownloadEntityDaoConfig = daoConfigMap.get(VideoDownloadEntityDao.class).clone();
        videoDownloadEntityDaoConfig.initIdentityScope(type);

        videoPlayLogEntityDaoConfig = daoConfigMap.get(VideoPlayLogEntityDao.class).clone();
        videoPlayLogEntityDaoConfig.initIdentityScope(type);

        videoStudyTimeoutEntityDaoConfig = daoConfigMap.get(VideoStudyTimeoutEntityDao.class).clone();
        videoStudyTimeoutEntityDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope in place, and each one
        // keeps a reference to this session.
        answerLogEntityDao = new AnswerLogEntityDao(answerLogEntityDaoConfig, this);
        chapterExePosDao = new ChapterExePosDao(chapterExePosDaoConfig, this);
        exerciseOfQuestionBankEntityDao = new ExerciseOfQuestionBankEntityDao(exerciseOfQuestionBankEntityDaoConfig, this);
        interactLogEntityDao = new InteractLogEntityDao(interactLogEntityDaoConfig, this);
        interactPCodeLogEntityDao = new InteractPCodeLogEntityDao(interactPCodeLogEntityDaoConfig, this);
        interactPhotoLogEntityDao = new InteractPhotoLogEntityDao(interactPhotoLogEntityDaoConfig, this);
        interactRecordLogEntityDao = new InteractRecordLogEntityDao(interactRecordLogEntityDaoConfig, this);
        interactScreenhotLogEntityDao = new InteractScreenhotLogEntityDao(interactScreenhotLogEntityDaoConfig, this);
        onlineLogEntityDao = new OnlineLogEntityDao(onlineLogEntityDaoConfig, this);
        orderSubEntityDao = new OrderSubEntityDao(orderSubEntityDaoConfig, this);
        playStatusEntityDao = new PlayStatusEntityDao(playStatusEntityDaoConfig, this);
        purchasedCoursesQuestionEntityDao = new PurchasedCoursesQuestionEntityDao(purchasedCoursesQuestionEntityDaoConfig, this);
        videoDownloadEntityDao = new VideoDownloadEntityDao(videoDownloadEntityDaoConfig, this);
        videoPlayLogEntityDao = new VideoPlayLogEntityDao(videoPlayLogEntityDaoConfig, this);
        videoStudyTimeoutEntityDao = new VideoStudyTimeoutEntityDao(videoStudyTimeoutEntityDaoConfig, this);

        // The base session's generic calls, such as inserting or loading by entity, find the DAO
        // through the entity's class, so an entity type not registered here cannot go through
        // those calls.
        registerDao(AnswerLogEntity.class, answerLogEntityDao);
        registerDao(ChapterExePos.class, chapterExePosDao);
        registerDao(ExerciseOfQuestionBankEntity.class, exerciseOfQuestionBankEntityDao);
        registerDao(InteractLogEntity.class, interactLogEntityDao);
        registerDao(InteractPCodeLogEntity.class, interactPCodeLogEntityDao);
        registerDao(InteractPhotoLogEntity.class, interactPhotoLogEntityDao);
        registerDao(InteractRecordLogEntity.class, interactRecordLogEntityDao);
        registerDao(InteractScreenhotLogEntity.class, interactScreenhotLogEntityDao);
        registerDao(OnlineLogEntity.class, onlineLogEntityDao);
        registerDao(OrderSubEntity.class, orderSubEntityDao);
        registerDao(PlayStatusEntity.class, playStatusEntityDao);
        registerDao(PurchasedCoursesQuestionEntity.class, purchasedCoursesQuestionEntityDao);
        registerDao(VideoDownloadEntity.class, videoDownloadEntityDao);
        registerDao(VideoPlayLogEntity.class, videoPlayLogEntityDao);
        registerDao(VideoStudyTimeoutEntity.class, videoStudyTimeoutEntityDao);
    }
    
    /**
     * Empties every cache, so later loads read rows from the database again. Objects already
     * handed out are left as they are, and the DAOs, configs and database stay open.
     */
    public void clear() {
        answerLogEntityDaoConfig.clearIdentityScope();
        chapterExePosDaoConfig.clearIdentityScope();
        exerciseOfQuestionBankEntityDaoConfig.clearIdentityScope();
        interactLogEntityDaoConfig.clearIdentityScope();
        interactPCodeLogEntityDaoConfig.clearIdentityScope();
        interactPhotoLogEntityDaoConfig.clearIdentityScope();
        interactRecordLogEntityDaoConfig.clearIdentityScope();
        interactScreenhotLogEntityDaoConfig.clearIdentityScope();
        onlineLogEntityDaoConfig.clearIdentityScope();
        orderSubEntityDaoConfig.clearIdentityScope();
        playStatusEntityDaoConfig.clearIdentityScope();
        purchasedCoursesQuestionEntityDaoConfig.clearIdentityScope();
        videoDownloadEntityDaoConfig.clearIdentityScope();
        videoPlayLogEntityDaoConfig.clearIdentityScope();
        videoStudyTimeoutEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor and never creates a new one.
     */
    public AnswerLogEntityDao getAnswerLogEntityDao() {
        return answerLogEntityDao;
    }

    public ChapterExePosDao getChapterExePosDao() {
        return chapterExePosDao;
    }

    public ExerciseOfQuestionBankEntityDao getExerciseOfQuestionBankEntityDao() {
        return exerciseOfQuestionBankEntityDao;
    }

    public InteractLogEntityDao getInteractLogEntityDao() {
        return interactLogEntityDao;
    }

    public InteractPCodeLogEntityDao getInteractPCodeLogEntityDao() {
        return interactPCodeLogEntityDao;
    }

    public InteractPhotoLogEntityDao getInteractPhotoLogEntityDao() {
        return interactPhotoLogEntityDao;
    }

    public InteractRecordLogEntityDao getInteractRecordLogEntityDao() {
        return interactRecordLogEntityDao;
    }

    public InteractScreenhotLogEntityDao getInteractScreenhotLogEntityDao() {
        return interactScreenhotLogEntityDao;
    }

    public OnlineLogEntityDao getOnlineLogEntityDao() {
        return onlineLogEntityDao;
    }

    public OrderSubEntityDao getOrderSubEntityDao() {
        return orderSubEntityDao;
    }

    public PlayStatusEntityDao getPlayStatusEntityDao() {
        return playStatusEntityDao;
    }

    public PurchasedCoursesQuestionEntityDao getPurchasedCoursesQuestionEntityDao() {
        return purchasedCoursesQuestionEntityDao;
    }

    public VideoDownloadEntityDao getVideoDownloadEntityDao() {
        return videoDownloadEntityDao;
    }

    public VideoPlayLogEntityDao getVideoPlayLogEntityDao() {
        return videoPlayLogEntityDao;
    }

    /**
     * As with every getter here, the DAO shares this session's cache. DAOs taken from two
     * different sessions keep separate caches over the same table.
     */
    public VideoStudyTimeoutEntityDao getVideoStudyTimeoutEntityDao() {
        return videoStudyTimeoutEntityDao;
    }

}
