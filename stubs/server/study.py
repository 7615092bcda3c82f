"""Courses, chapters and sections, video play sessions and the study progress they save, public
lessons, live broadcasts, course ratings, face photos and uploads, sign-ins and real-name data."""
import datetime, math
import core
from core import api, Fail, new_id, now, today


def S():
    return core.S


# ------------------------------------------------------------------ catalogue
def pack(pid):
    return S().one('packs', 'coursePackId', pid, '课程不存在')


def teacher(p):
    return S().one('teachers', 'teacherId', p['teacherId']) or {'teacherId': '', 'teacherName': ''}


def sections(pids):
    for pid in pids:
        p = pack(pid)
        for ci, ch in enumerate(p['chapters'], 1):
            for si, s in enumerate(ch['sections'], 1):
                yield p, ci, ch, si, s


def section(sid):
    for p, ci, ch, si, s in sections([x['coursePackId'] for x in S()['packs']]):
        if s['sectionId'] == sid:
            return p, ch, s
    raise Fail('课件不存在')


def date_of(s):
    return datetime.date(*map(int, s[:10].split('-')))


# ------------------------------------------------------------------ progress (detailId = owner-sectionId, zero-padded to 32)
def detail_id(owner, sid):
    return ('%s-%s' % (owner, sid)).rjust(32, '0')


def prog(owner, sid):
    return S().progress.get(detail_id(owner, sid)) or {'point': 0, 'played': 0, 'count': 0, 'time': ''}


def rate(owner, s):
    return min(100, int(100 * prog(owner, s['sectionId'])['played'] / s['videoTime'])) if s['videoTime'] else 0


def should_hours(pids):
    return round(sum(s['hour'] for *_, s in sections(pids)), 2)


def done_hours(owner, pids):
    return round(sum(s['hour'] * rate(owner, s) / 100 for *_, s in sections(pids)), 2) if owner else 0.0


def pack_passed(owner, pids):
    return all(rate(owner, s) >= 100 for *_, s in sections(pids))


def last_detail(group):
    """The row saved last (save_point keeps the rows in the order of their last save)."""
    rows = [p for p in S().progress.values() if p['group'] == group or p['owner'] == group]
    return rows[-1] if rows else None


def owner_of(detail):
    """detailId -> (owner, group, section); the owner is an enrolment, a year course, a bought
    course or a member watching a public lesson."""
    owner, _, sid = (detail or '').lstrip('0').rpartition('-')
    p, ch, s = section(sid)
    cs = S().one('classStus', 'classStuId', owner)
    sc = S().one('stuCourses', 'stuCourseId', owner)
    mc = S().one('memberCourses', 'memberCourseId', owner)
    if cs:
        return owner, owner, s, cs['memberId']
    if sc:
        de = S().one('deptEmps', 'deptEmpId', sc['deptEmpId'])
        return owner, sc['deptEmpId'], s, de['memberId']
    if mc:
        return owner, mc['memberId'], s, mc['memberId']
    if owner.startswith('pub'):
        return owner, owner[3:], s, owner[3:]
    if owner.startswith('wk'):  # a weekly course of an employee
        de = S().one('deptEmps', 'deptEmpId', owner[2:], '学习记录不存在')
        return owner, de['deptEmpId'], s, de['memberId']
    raise Fail('学习记录不存在', 20412)


def save_point(detail, point, member):
    owner, group, s, mid = owner_of(detail)
    if mid != member['memberId']:
        raise Fail('无此记录', 20412)
    point = max(0, min(int(float(point or 0)), s['videoTime']))
    row = S().progress.setdefault(detail, {'detailId': detail, 'owner': owner, 'group': group, 'sectionId': s['sectionId'],
                                           'point': 0, 'played': 0, 'count': 0, 'time': ''})
    if point > row['point']:
        row['played'] = min(s['videoTime'], row['played'] + point - row['point'])
    row['point'], row['time'] = (0 if point >= s['videoTime'] else point), now()
    S().progress[detail] = S().progress.pop(detail)
    return row, s


def section_view(owner, p, ci, ch, si, s, allow=True):
    pr = prog(owner, s['sectionId'])
    t = teacher(p)
    qs = [q for q in S()['questions'] if q['chapterId'] == ch['chapterId'] and q['quesType'] in (0, 1)][:1] if si == 1 else []
    import exams
    interacts = [{'serialNo': 1, 'coursewareId': s['sectionId'], 'quesType': q['quesType'], 'playCurrPoint': s['videoTime'] // 2,
                  'playSerialNo': 1, 'pauseDuration': 0, 'quesSubject': q['quesSubject'], 'quesId': q['quesId'],
                  'interactId': 'ia-' + s['sectionId'], 'quesAnswerC': q['quesAnswerC'], 'quesAnswerS': '',
                  'quesAnalysis': q['quesAnalysis'], 'quesPicture': '', 'answerType': '1',
                  'quesOption': exams.options(q), 'interactType': 0, 'recordVideoTime': 0} for q in qs]
    did = detail_id(owner, s['sectionId'])
    return {'selectId': 0, 'videoCurrPoint': pr['point'], 'ccid': s['ccid'], 'detailId': did, 'stuHoursDetailId': did,
            'sectionSerialno': str(si), 'sectionId': s['sectionId'], 'sectionName': s['sectionName'], 'vVID': s['vvid'],
            'vvid': s['vvid'], 'videoPlayDuration': pr['played'], 'packId': p['coursePackId'],
            'sectionContent': s['sectionContent'], 'playRate': rate(owner, s), 'playCount': pr['count'],
            'attachmentId': s['sectionId'], 'fileSize': round(s['videoTime'] * 0.05, 1), 'teacherName': t['teacherName'],
            'teacherId': t['teacherId'], 'coursewareId': s['sectionId'], 'coursewareName': s['sectionName'],
            'chapterId': ch['chapterId'], 'videoTime': s['videoTime'], 'evalStatus': 0, 'chapterSerialno': ci,
            'logType': '1', 'ClassStuId': owner, 'isContinuity': 0, 'allowWatch': allow, 'isFulfil': 1 if rate(owner, s) >= 100 else 0,
            'examPass': True, 'isDetectLive': False, 'bitrate': 1, 'isDownload': True, 'isChecked': False, 'downRate': '0',
            'DownStatus': 0, 'DownRate': 0, 'interacts': interacts, 'voteTips': False, 'superChapterId': ch['chapterId']}


def video_list(owner, pid, expire='', more=()):
    """The catalogue of a course, or with more, of several courses one after the other."""
    p, pids = pack(pid), [pid, *more]
    chapters = []
    for ci, (q, ch) in enumerate([(pack(x), ch) for x in pids for ch in pack(x)['chapters']], 1):
        secs = [section_view(owner, q, ci, ch, si, s) for si, s in enumerate(ch['sections'], 1)]
        should = round(sum(s['hour'] for s in ch['sections']), 2)
        done = round(sum(s['hour'] * rate(owner, s) / 100 for s in ch['sections']), 2)
        chapters.append({'studyRate': int(100 * done / should) if should else 0, 'detailId': ch['chapterId'],
                         'chapterName': ch['chapterName'], 'chapterSerialno': str(ci), 'examPass': True, 'allowWatch': True,
                         'isChecked': False, 'isExpanded': ci == 1, 'chapterId': ch['chapterId'],
                         'chapterContent': ch['chapterContent'], 'sections': secs, 'chapterShouldHour': should,
                         'chapterAlreadyHour': done})
    should, done = should_hours(pids), done_hours(owner, pids)
    rated = any(c['owner'] == owner and c['coursePackId'] in pids for c in S().comments)
    return {'coursePackId': pid, 'coursePackName': p['coursePackName'], 'courseDesc': p['courseDesc'],
            'courseDescImgUrl': p['courseDescImgUrl'], 'studyPlan': p['studyPlan'], 'studySummary': p['studySummary'],
            'studyPoint': p['studyPoint'], 'totalHours': should, 'expireDate': expire, 'teacherName': teacher(p)['teacherName'],
            'evaluate': not rated and pack_passed(owner, pids), 'evaluateNow': not rated and pack_passed(owner, pids),
            'notes': [dict(n, sizeLong=n['size']) for x in pids for n in pack(x)['notes']],
            'remainingTime': max(0, (date_of(expire) - date_of(today())).days) if expire else 0, 'autoPlay': False,
            'chapters': chapters, 'netTheoryShouldHour': should, 'netPracticalShouldHour': 0.0, 'totalNetAlreadyHour': done,
            'chapterNum': len(chapters), 'sectionNum': sum(len(c['sections']) for c in chapters),
            'courseStudyRate': int(100 * done / should) if should else 0, 'eveFaceTime': 0, 'eveFaceFailCount': 0,
            'videoStatus': '1'}


def my_class_stu(r):
    import home
    return home.class_stu(r)


def my_dept_emp(r, key='deptEmpId'):
    import home
    return home.dept_emp(r, key)


def my_stu_course(r):
    sc = S().one('stuCourses', 'stuCourseId', r.get('stuCourseId'))
    if not sc:
        de = my_dept_emp(r)
        sc = next((x for x in S().where('stuCourses', deptEmpId=de['deptEmpId'], coursePackId=r.get('coursePackId'))
                   if not r.get('year') or x['year'] == r.get('year')), None)
    de = S().one('deptEmps', 'deptEmpId', sc['deptEmpId']) if sc else None
    if not sc or de['memberId'] != r.m['memberId']:
        raise Fail('暂无课程')
    return sc, de


# ------------------------------------------------------------------ course lists
@api('class/course.do')
def class_courses(r):
    cs = my_class_stu(r)
    out = []
    for cc in S().one('classes', 'classId', cs['classId'])['courses']:
        p = pack(cc['coursePackId'])
        should, done = should_hours([p['coursePackId']]), done_hours(cs['classStuId'], [p['coursePackId']])
        last = last_detail(cs['classStuId'])
        out.append({'classCourseId': cc['classCourseId'], 'coursePackId': p['coursePackId'], 'coursePackName': p['coursePackName'],
                    'teacherName': teacher(p)['teacherName'], 'attachmentId': '/static/course_%s.png' % p['coursePackId'], 'classHour': should,
                    'courseAlreadyHour': done, 'courseShouldHour': should,
                    'lastStuHourDetailId': last['detailId'] if last else '', 'studyRate': int(100 * done / should) if should else 0})
    return out


@api('GET video/study.do')
def class_video_list(r):
    cs = my_class_stu(r)
    k = S().one('classes', 'classId', cs['classId'])
    if not r.get('classCourseId'):  # no course named: the class's whole catalogue
        pids = [c['coursePackId'] for c in k['courses']]
        return video_list(cs['classStuId'], pids[0], k['trainEndDate'], pids[1:])
    cc = next((c for c in k['courses'] if r.get('classCourseId') in (c['classCourseId'], c['coursePackId'])), None)
    if not r.get('classCourseId'):  # no course named: the one studied last, else the class's first
        last = last_detail(cs['classStuId'])
        pid = section(last['sectionId'])[0]['coursePackId'] if last else k['packs'][0]
        return video_list(cs['classStuId'], pid, k['trainEndDate'])
    if not cc:
        raise Fail('课程不存在')
    return video_list(cs['classStuId'], cc['coursePackId'], k['trainEndDate'])


@api('GET course/study.do')
def course_video_list(r):
    if r.get('memberCourseId'):
        mc = S().one('memberCourses', 'memberCourseId', r.get('memberCourseId'), '课程不存在')
        if mc['memberId'] != r.m['memberId']:
            raise Fail('暂无课程')
        return video_list(mc['memberCourseId'], mc['coursePackId'], mc['expireDate'])
    if r.get('classStuId'):
        cs = my_class_stu(r)
        k = S().one('classes', 'classId', cs['classId'])
        pid = r.get('coursePackId') or k['packs'][0]
        if pid not in k['packs']:
            raise Fail('课程不存在')
        return video_list(cs['classStuId'], pid, k['trainEndDate'])
    sc, de = my_stu_course(r)
    return video_list(sc['stuCourseId'], sc['coursePackId'], de['expireDate'])


@api('online/patyStudy.do')
def year_video_list(r):
    sc, de = my_stu_course(r)
    return video_list(sc['stuCourseId'], sc['coursePackId'], de['expireDate'])


@api('course/xukuangCourse.do')
def dept_public_sections(r):
    owner = 'pub' + r.m['memberId']
    return [section_view(owner, p, ci, ch, si, s) for p, ci, ch, si, s in sections(['p5'])]


@api('my/course.do')
def my_course(r):
    cs = my_class_stu(r)
    k = S().one('classes', 'classId', cs['classId'])
    return [{'coursePackName': pack(pid)['coursePackName'], 'trainStartDate': k['trainStartDate'], 'trainEndDate': k['trainEndDate'],
             'isExpire': 1 if k['trainEndDate'] < today() else 0, 'courseNature': pack(pid)['courseNature'],
             'classHour': should_hours([pid]), 'teacherName': teacher(pack(pid))['teacherName'],
             'feeScale': float(pack(pid)['feeScale']), 'attachmentId': pid} for pid in k['packs']]


@api('video/info.do')
def play_rates(r):
    cs = my_class_stu(r)
    out = []
    for p, ci, ch, si, s in sections(S().one('classes', 'classId', cs['classId'])['packs']):
        pr = prog(cs['classStuId'], s['sectionId'])
        out.append({'id': detail_id(cs['classStuId'], s['sectionId']), 'videoTime': s['videoTime'], 'videoPlayDuration': pr['played'],
                    'videoCurrPoint': pr['point'], 'coursewareId': s['sectionId'], 'playRate': rate(cs['classStuId'], s),
                    'classStuId': cs['classStuId']})
    return out


@api('server/layout/publicCourse', auth=False)
def public_courses(r):
    owner = 'pub' + (r.m['memberId'] if r.m else '')
    out = []
    for sid in S()['publicCourses']:
        p, ch, s = section(sid)
        pr = prog(owner, sid)
        out.append({'packId': p['coursePackId'], 'chapterId': ch['chapterId'], 'sectionContent': s['sectionName'],
                    'coursewareId': sid, 'vvid': s['vvid'], 'ccid': s['ccid'], 'videoTime': s['videoTime'],
                    'attachmentId': sid, 'fileSize': round(s['videoTime'] * 0.05, 1), 'teacherName': teacher(p)['teacherName'],
                    'watchCount': str(sum(x['count'] for x in S().progress.values() if x['sectionId'] == sid)),
                    'detailId': detail_id(owner, sid), 'currentPoint': pr['point'], 'isSelected': False,
                    'imgUrl': '/static/public_%s.png' % sid})
    return out


@api('online/videoLog.do')
def public_video_log(r):
    row, s = save_point(r.get('detailId'), r.get('currentPoint'), r.m)
    return '记录成功'


@api('pahy/full/v2/{deptEmpId}')
def full_staff_courses(r):
    de = my_dept_emp(r)
    import home, exams
    d = home.dept(de['deptId'])
    year = today()[:4]
    rows, sum_should, sum_done = [], 0.0, 0.0
    for sc in S().where('stuCourses', deptEmpId=de['deptEmpId']):
        p = pack(sc['coursePackId'])
        should, done = should_hours([p['coursePackId']]), done_hours(sc['stuCourseId'], [p['coursePackId']])
        sum_should, sum_done = sum_should + should, sum_done + done
        best = exams.best_attempt(sc['stuCourseId'])
        rows.append({'learnStatus': 3 if done >= should else 2 if done > 0 else 1, 'isExam': best is not None,  # 1 not begun, 2 under way
                     'stuCourseId': sc['stuCourseId'], 'coursePackId': p['coursePackId'], 'coursePackName': p['coursePackName'],
                     'netTheoryShouldHour': str(should), 'netTheoryAlreadyHour': str(done), 'year': sc['year'],
                     'qualTypeCode': '', 'jobClassCode': '', 'effectDate': sc['effectDate'],
                     'rate': round(100 * done / should, 1) if should else 0.0,
                     'examResult': '' if best is None else '合格' if best['isPass'] else '不合格',
                     'isDeptCourse': sc['isDeptCourse'], 'buttonClickFlag': 1 if sc['year'] >= year else 0,
                     'examScore': float(best['score']) if best else 0.0, 'examSwith': True})
    last = last_detail(de['deptEmpId'])
    m = r.m
    return {'deptId': d['deptId'], 'deptName': d['deptName'], 'deptEmpId': de['deptEmpId'], 'deptIndoName': d['deptIndoName'],
            'industry': str(d['industry']), 'industryName': d['industryName'], 'stuName': m['stuName'], 'nickName': m['nickName'],
            'mobile': m['mobile'], 'phone': m['mobile'], 'status': de['status'], 'expireDate': de['expireDate'],
            'isOpenMonth': str(de['isOpenMonth']), 'sumAlready': round(sum_done, 2), 'sumShould': round(sum_should, 2),
            'sumRate': '%d' % (100 * sum_done / sum_should if sum_should else 0), 'memberId': m['memberId'],
            'lastStuHoursDetailId': last['detailId'] if last else '', 'lastPlayDuration': str(last['point'] if last else 0),
            'videoMoniter': 0, 'stuCourseList': rows, 'playSwitch': 0}


@api('GET sxmk/getCourseEvertWeek', e2=True)
def weekly_courses(r):
    de = my_dept_emp(r)
    owner = 'wk' + de['deptEmpId']
    months = []
    given = {int(mo['month']): mo for mo in S()['weeklyCourses']}
    for n in range(1, 13):  # the app finds a month by its place in the list: all twelve are sent
        mo = given.get(n, {'chapterId': '', 'weeks': []})
        weeks = []
        for w in mo['weeks']:
            p, ch, s = section(w['sectionId'])
            done = S().progress.get(detail_id(owner, s['sectionId']), {}).get('played', 0)
            weeks.append({'weekName': w['weekName'], 'vvid': s['vvid'], 'ccid': s['ccid'], 'sectionId': s['sectionId'],
                          'shouldTime': '%d分钟' % (s['videoTime'] // 60), 'alreadyTime': '%d分钟' % (done // 60),
                          'rate': '%d%%' % (100 * done // s['videoTime']), 'click': '1', 'teacherName': teacher(p)['teacherName'],
                          'coursePackName': p['coursePackName'], 'shouldTimeS': s['videoTime'], 'alreadyTimeS': done,
                          'stuHourDetailId': detail_id(owner, s['sectionId'])})
        months.append({'month': '%02d' % n, 'chapterId': mo['chapterId'], 'weekCourseList': weeks})
    return {'nowWeek': (datetime.date.today().day - 1) // 7 + 1, 'nowMonth': datetime.date.today().month, 'monthCourseList': months}


@api('GET game/{deptEmpId}/list')
def game_courses(r):
    de = my_dept_emp(r)
    rows = []
    for g in S()['gameCourses']:
        if g['deptId'] == de['deptId']:
            done = sum(1 for x in S().logs if x[0] == 'game' and x[1] == r.m['memberId'] and x[2] == g['id']) * 0.5
            rows.append(dict(g, alreadyHour=min(done, g['shouldHour']),
                             learnStatus=2 if done >= g['shouldHour'] else 1 if done else 0))
    should, done = sum(g['shouldHour'] for g in rows), sum(g['alreadyHour'] for g in rows)
    return {'learnProgress': '%d%%' % (100 * done / should if should else 0), 'shouldHour': should, 'alreadyHour': done, 'list': rows}


@api('mkactivity/course/list')
def activity_course(r):
    return video_list('pub' + r.m['memberId'], 'p5')


@api('mkactivity/course/videoLog')
def activity_video_log(r):
    items = r.j if isinstance(r.j, list) else [r.j or {}]
    n = 0
    for it in items:
        d = it.get('stuHourDetailId') or it.get('detailId')
        if d:
            save_point(d, it.get('currPoint', it.get('playEndPoint', 0)), r.m)
            n += 1
    return n


# ------------------------------------------------------------------ play sessions
@api('course/play/start')
def play_start(r):
    detail = r.need('stuHourDetailId')
    owner, group, s, mid = owner_of(detail)
    if mid != r.m['memberId']:
        raise Fail('无此记录', 20412)
    row, s = save_point(detail, prog(owner, s['sectionId'])['point'], r.m)
    row['count'] += 1
    tok = core.token()
    S().plays[tok] = detail
    return {'token': tok, 'currPoint': row['point']}


def play_step(r, end):
    tok, detail = r.get('token'), r.need('stuHourDetailId')
    if S().plays.get(tok) != detail:
        raise Fail('播放已失效，请重新进入', 20406)
    row, s = save_point(detail, r.get('currPoint'), r.m)
    if end:
        del S().plays[tok]
        de = S().one('stuCourses', 'stuCourseId', row['owner'])
        if de and row['played'] >= s['videoTime']:
            import exams
            exams.add_points(de['deptEmpId'], 'video', s['videoTime'] // 120, once=('video', detail))  # 1分/2分钟
    return {'token': '' if end else tok, 'currPoint': row['point']}


@api('course/play/progress')
def play_progress(r):
    return play_step(r, False)


@api('course/play/stop')
def play_stop(r):
    return play_step(r, True)


@api('GET class/checkTime')
def check_time(r):
    """The phone's clock (time, yyyy-MM-dd HH:mm:ss) against the server's: more than a minute apart is refused."""
    phone = datetime.datetime.strptime(r.need('time'), '%Y-%m-%d %H:%M:%S')
    if abs((phone - datetime.datetime.now()).total_seconds()) > 60:
        raise Fail('手机时间与网络时间不一致')
    return now()


@api('PUT sxmk/updateIntegral', e2=True)
def weekly_course_points(r):
    de = my_dept_emp(r)
    p, ch, s = section(r.need('sectionId'))
    row = S().progress.setdefault(detail_id('wk' + de['deptEmpId'], s['sectionId']),
                                  {'detailId': detail_id('wk' + de['deptEmpId'], s['sectionId']), 'owner': 'wk' + de['deptEmpId'],
                                   'group': de['deptEmpId'], 'sectionId': s['sectionId'], 'point': 0, 'played': 0, 'count': 0, 'time': ''})
    row['played'], row['time'] = s['videoTime'], now()
    import exams
    exams.add_points(de['deptEmpId'], 'video', s['videoTime'] // 120, once=('weekCourse', de['deptEmpId'], s['sectionId']))
    return '积分已更新'


@api('tjrs/startStudy', 'sxrs/startStudy', 'tjrs/endStudy', 'sxrs/endStudy')
def region_study_log(r):
    my_class_stu(r)
    cid = r.need('sectionId')  # the player sends the section's chapter id under this name
    if not any(ch['chapterId'] == cid for p in S()['packs'] for ch in p['chapters']):
        raise Fail('章节不存在')
    S().logs.append((r.path, r.get('classStuId'), r.get('sectionId'), now()))
    return '记录成功'


@api('tjrs/getVerCode', 'sxrs/getVerCode')
def study_ver_code(r):
    my_class_stu(r)
    import random
    code = '%04d' % random.randrange(10000)
    biz = new_id('biz')
    S().captcha['biz:' + biz] = code
    print('captcha %s %s' % (biz, code), flush=True)
    S().uploads[biz] = (core.captcha_png(code), 'image/png')
    return {'expiresTime': 120, 'verificationImagePath': '/files/%s.png' % biz, 'bizCode': biz}


@api('tjrs/checkVerCode', 'sxrs/checkVerCode')
def study_check_ver_code(r):
    if S().captcha.get('biz:' + r.get('bizCode')) != r.get('verCode'):
        raise Fail('验证码错误')
    del S().captcha['biz:' + r.get('bizCode')]
    return '验证通过'


@api('course/backVideoLog/{klassId}/{stuHourDetailId}')
def face_fail_log(r):
    owner, group, s, mid = owner_of(r.get('stuHourDetailId'))
    S().logs.append(('faceFail', r.get('klassId'), r.get('stuHourDetailId'), now()))
    return '记录成功'


@api('course/voteForTeacher')
def vote(r):
    t = S().one('teachers', 'teacherId', r.need('teacherId'), '讲师不存在')
    key = ('vote', r.m['memberId'], r.get('teacherId'), r.get('chapterId'))
    if key in S().reads:
        return False
    S().reads.add(key)
    t['votes'] += int(r.get('vote') or 1)
    return True


# ------------------------------------------------------------------ ratings
@api('GET course/evaluateNew.do')
def get_comments(r):
    mine = next((c for c in S().comments if c['memberId'] == r.m['memberId'] and c['coursePackId'] == r.get('coursePackId')
                 and c.get('chapterId', '') == r.get('chapterId')), None)
    stars = {e['code']: e['starLevel'] for e in mine['evals']} if mine else {}
    return {'id': mine['id'] if mine else '', 'content': mine['remark'] if mine else '',
            'list': [dict(t, remark='', sortNo=t['codeCode'], starLevel=stars.get(t['codeCode'], 0)) for t in S()['commentTags']]}


@api('POST course/evaluateNew.do')
def post_comment(r):
    c = dict(r.j or {})
    pack(c.get('coursePackId'))
    if not c.get('evals'):
        raise Fail('请先评分')
    owner = c.get('classStuId') or r.m['memberId']
    S().comments[:] = [x for x in S().comments if not (x['memberId'] == r.m['memberId'] and x['coursePackId'] == c['coursePackId']
                                                       and x.get('chapterId', '') == c.get('chapterId', ''))]
    c.update(id=new_id('ev'), memberId=r.m['memberId'], owner=owner, evaluateTime=now())
    c.setdefault('chapterId', '')
    S().comments.append(c)
    return 1


# ------------------------------------------------------------------ config for the player
@api('user/misc/checkStudyHour.do')
def check_study_hour(r):
    cs = my_class_stu(r)
    c = S()['config']['studyHour']
    start = now('%Y-%m-%d ') + '00:00:00'
    secs = sum(p['played'] for p in S().progress.values() if p['owner'] == cs['classStuId'] and p['time'] >= start)
    return {'isOverTime': secs >= c['secondsLimit'],
            'secondsLimit': c['secondsLimit'], 'todaySeconds': secs, 'msg': c['msg'], 'timestamp': str(int(__import__('time').time() * 1000)),
            'opening': c['opening'], 'startTime': c['startTime'], 'endTime': c['endTime']}


@api('video/assessment.do')
def chapter_rule(r):
    cs = my_class_stu(r)
    qs = [q for q in S()['questions'] if q['chapterId'] in
          [ch['chapterId'] for pid in S().one('classes', 'classId', cs['classId'])['packs'] for ch in pack(pid)['chapters']]]
    return {'totalQuesNum': len(qs), 'passScore': 60, 'totalScore': 100}


# ------------------------------------------------------------------ live
def live_view(lv):
    start = datetime.datetime.strptime(lv['liveDate'], '%Y-%m-%d %H:%M:%S')
    t0 = int(start.timestamp() * 1000)
    t1 = t0 + lv['duration'] * 60000
    nowms = int(datetime.datetime.now().timestamp() * 1000)
    status = 0 if nowms < t0 else 1 if nowms < t1 else 2
    return {'id': lv['id'], 'liveId': lv['id'], 'liveName': lv['liveName'], 'liveDesc': lv['liveDesc'], 'teacherId': lv['teacherId'],
            'teacherName': lv['teacherName'], 'coverId': lv['coverId'], 'imgPath': lv['coverId'], 'liveDate': t0,
            'liveStartTime': t0, 'liveEndTime': t1, 'liveDuration': lv['duration'] * 60, 'liveStatus': status, 'channelId': lv['channelId'],
            'channeUrl': '', 'channeM3u8Url': '', 'channeStream': '', 'createDeptId': 'd3', 'createDeptName': '北京市安全生产培训中心',
            'createUserCode': '', 'createUserName': '', 'maxViewer': 0, 'linkMicLimit': 0, 'liveScene': 'ppt', 'validStatus': 1,
            'createTime': t0, 'livePasswd': '', 'liveObject': '', 'skillName': '', 'vvid': '', 'coursewareId': '',
            'liveCount': str(sum(1 for x in S().logs if x[0] == 'live' and x[1] == lv['id'])),
            'liveStuCount': len({x[2] for x in S().logs if x[0] == 'live' and x[1] == lv['id']})}


@api('GET live/list.do')
def live_list(r):
    if S().one('deptEmps', 'deptEmpId', r.get('classStuId')):  # the all-staff page sends its deptEmpId
        de = my_dept_emp(r, 'classStuId')
        out = [live_view(lv) for lv in S()['lives'] if de['deptId'] in lv.get('deptIds', [])]
    else:
        cs = my_class_stu(r)
        out = [live_view(lv) for lv in S()['lives'] if cs['classId'] in lv['classIds']]
    if r.get('liveStatus') not in ('', None):
        out = [x for x in out if str(x['liveStatus']) == r.get('liveStatus')]
    return out


@api('GET live/get.do')
def live_get(r):
    return live_view(S().one('lives', 'id', r.get('id'), '直播不存在'))


@api('GET live/replay/get.do')
def live_replay(r):
    lv = S().one('lives', 'id', r.get('liveId'), '直播不存在')
    return [dict(live_view(lv), vvid=x['vid'], coursewareId=x['coursewareId'], liveName=x['name']) for x in lv.get('replays', [])]


def live_watch(r, replay):
    cs = my_class_stu(r)
    lv = S().one('lives', 'id', r.get('liveId'), '直播不存在')
    if cs['classId'] not in lv['classIds']:
        raise Fail('您不在该直播的班级中')
    S().logs.append(('live', lv['id'], r.m['memberId'], now()))
    return {'liveStuId': new_id('ls'), 'addition': '1' if replay else '0',
            'stuHoursDetail2Id': detail_id(cs['classStuId'], r.get('coursewareId') or lv['id'])}


@api('GET live/on.do')
def live_on(r):
    return live_watch(r, False)


@api('GET live/study.do')
def live_back(r):
    return live_watch(r, True)


# ------------------------------------------------------------------ uploads, face photos, sign-in, real name
def keep_upload(f):
    name, data, ctype = f
    fid = new_id('f')
    ext = (name.rsplit('.', 1)[-1] if '.' in name else 'jpg').lower()
    S().uploads[fid] = (data, ctype if ctype != 'application/octet-stream' else 'image/jpeg')
    return '/files/%s.%s' % (fid, ext)


def save_photo(r, who):
    if not r.files:
        raise Fail('请上传照片')
    urls = [keep_upload(f) for f in r.files.values()]
    S().signs.append({'kind': 'photo', 'who': who, 'url': urls[0], 'time': now(), 'classStuId': r.get('classStuId'),
                      'photoPoint': r.get('photoPoint'), 'online': r.get('online')})
    return urls[0]


@api('file/uploadImg.do')
def upload_photo(r):
    return save_photo(r, r.get('classStuId') or r.m['memberId'])


@api('file/emp/uploadImg.do')
def upload_emp_photo(r):
    return save_photo(r, r.get('deptEmpId') or r.get('classStuId') or r.m['memberId'])


@api('tjrs/submitRecordVideoUrl', 'sxrs/submitRecordVideoUrl')
def record_video(r):
    return save_photo(r, r.get('classStuId') or r.m['memberId'])


@api('user/misc/getRecentPhoto.do')
def recent_photo(r):
    who = {r.get('classStuId'), r.get('deptEmpId'), r.m['memberId']} - {''}
    rows = [s for s in S().signs if s['kind'] == 'photo' and s['who'] in who]
    return {'latestImgUrl': rows[-1]['url'] if rows else r.m.get('certiHeadImgPath', '')}


@api('video/isPhoto.do')
def is_photo(r):
    cs = my_class_stu(r)
    return {'status': not any(s['kind'] == 'photo' and s['who'] == cs['classStuId'] for s in S().signs)}


@api('video/emp/isPhoto.do')
def is_emp_photo(r):
    return {'status': not any(s['kind'] == 'photo' and s['who'] == r.get('deptEmpId') for s in S().signs)}


@api('face/checkIn.do')
def face_check_in(r):
    k = S().one('classes', 'classId', my_class_stu(r)['classId'])  # the class's face settings
    return {'isDetectLive': k.get('isDetectLive', False), 'face_switch': k.get('face_switch', False),
            'isLoginFacePhoto': k.get('isLoginFacePhoto', False), 'faceCheckInAreaSwitch': False, 'isFaceSign': k.get('isFaceSign', 0)}


def distance(lat1, lon1, lat2, lon2):
    p = math.pi / 180
    a = 0.5 - math.cos((lat2 - lat1) * p) / 2 + math.cos(lat1 * p) * math.cos(lat2 * p) * (1 - math.cos((lon2 - lon1) * p)) / 2
    return int(12742000 * math.asin(math.sqrt(a)))


def sign_times(key, day=None):
    rows = [s for s in S().signs if s['kind'] == 'sign' and s['key'] == key and s['time'][:10] == (day or today())]
    ins = [s['time'][11:19] for s in rows if s['type'] == 1]
    outs = [s['time'][11:19] for s in rows if s['type'] == 2]
    return (ins[0] if ins else ''), (outs[-1] if outs else '')


def class_course_view(k, cc, key):
    d = S().one('depts', 'deptId', k['deptId'])
    si, so = sign_times(key, cc['classDate'])
    day = cc['classDate']  # states as the sign-in list draws them: 2 done; today 3 open; else 1 missed, 4 not yet
    other = 1 if day < today() else 4
    return dict(cc, coursePackName=pack(cc['coursePackId'])['coursePackName'], teacherName=teacher(pack(cc['coursePackId']))['teacherName'],
                longitude=d['longitude'], latitude=d['latitude'], signIn=2 if si else 3 if day == today() else other,
                signOut=2 if so else 3 if day == today() else other, signDateFlag=day == today(), distance=0,
                signInTime=day + 'T' + si if si else '', signOutTime=day + 'T' + so if so else '')


@api('GET user/faceCourseSign/{classStuId}/list')
def class_sign_list(r):
    cs = my_class_stu(r)
    k = S().one('classes', 'classId', cs['classId'])
    return {'signScope': S().one('depts', 'deptId', k['deptId'])['signScope'], 'signWay': 1,
            'faceCourseSignList': [class_course_view(k, cc, cs['classStuId'] + cc['classCourseId']) for cc in k['courses']]}


def sign(r, key, lat0, lon0, scope):
    j = r.j or {}
    try:
        lat, lon = float(j.get('latitude')), float(j.get('longitude'))
    except (TypeError, ValueError):
        raise Fail('未获取到定位信息')
    dist = distance(lat, lon, lat0, lon0)
    if dist > scope:
        raise Fail('不在签到范围内（距离%d米）' % dist)
    si, so = sign_times(key)
    kind = int(j.get('signType') or (2 if si else 1))
    t = now()
    S().signs.append({'kind': 'sign', 'key': key, 'type': kind, 'time': t, 'distance': dist,
                      'address': j.get('signAddress', ''), 'classStuId': j.get('classStuId')})
    return {'signTime': t[11:19]}


@api('user/faceCourseSign')
def class_sign(r):
    j = r.j or {}
    cs = S().one('classStus', 'classStuId', j.get('classStuId'), '暂无班级')
    k = S().one('classes', 'classId', cs['classId'])
    cc = next((c for c in k['courses'] if c['classCourseId'] == j.get('classCourseId')), None)
    if cs['memberId'] != r.m['memberId'] or not cc:
        raise Fail('课程不存在')
    if cc['classDate'] != today():
        raise Fail('今天没有该课程的面授安排')
    d = S().one('depts', 'deptId', k['deptId'])
    return {'signTime': today() + 'T' + sign(r, cs['classStuId'] + cc['classCourseId'], d['latitude'], d['longitude'], d['signScope'])['signTime']}


@api('qySign', e2=True)
def staff_sign(r):
    r.p.setdefault('deptEmpId', (r.j or {}).get('deptEmpId', ''))
    de = my_dept_emp(r)
    d = S().one('depts', 'deptId', de['deptId'])
    return sign(r, de['deptEmpId'], d['latitude'], d['longitude'], d['signScope'])


@api('GET {deptEmpId}/todaySign', e2=True)
def today_sign(r):
    de = my_dept_emp(r)
    si, so = sign_times(de['deptEmpId'])
    return [{'time': today(), 'signInTime': si, 'signOutTime': so}]


@api('GET {id}/signInfo', e2=True)
def sign_info(r):
    de = my_dept_emp(r, 'id')
    d = S().one('depts', 'deptId', de['deptId'])
    si, so = sign_times(de['deptEmpId'])
    return {'classCourseId': '', 'coursePackName': '每日考勤', 'classDate': today(), 'startDate': '08:00', 'endDate': '12:00',
            'pmStartDate': '13:00', 'pmEndDate': '18:00', 'nature': 1, 'classHour': '8', 'teacherName': '',
            'address': d['address'], 'longitude': d['longitude'], 'latitude': d['latitude'], 'signIn': 1 if si else 0,
            'signOut': 1 if so else 0, 'signScope': d['signScope'], 'signWay': 1, 'signSwtich': '1', 'signDateFlag': True,
            'signNow': 2 if si else 1, 'distance': d['signScope'], 'desc': '', 'signAddress': d['address']}  # distance: the allowed radius; a desc is a refusal


REAL = {'stuName': 'stuName', 'certiNo': 'certiNo', 'identityCode': 'identityCode', 'identityName': 'identityName',
        'highestEducationCode': 'highestEducationCode', 'highestEducationName': 'highestEducationName',
        'homeAddress': 'address', 'detailedAddress': 'address'}


def save_real_name(r, done=True):
    for k, v in r.p.items():
        if k in REAL and v:
            r.m[REAL[k]] = v
    for name, f in r.files.items():
        r.m[{'certiFaceImg': 'idfaceImgPath', 'faceImg': 'idfaceImgPath', 'certiBackImg': 'idbackImgPath',
             'authImg': 'certiHeadImgPath', 'fachAuthImgPath': 'certiHeadImgPath'}.get(name, name)] = keep_upload(f)
    if r.get('certiNo') and not __import__('re').fullmatch(r'\d{17}[\dXx]', r.get('certiNo')):
        raise Fail('证件号码格式不正确')
    if done:
        r.m['authenticateStatus'] = 1
        if r.get('humanSociety') in ('1', 'true'):
            r.m['humanSocietyAuthenticateStatus'] = 1
    return '提交成功'


@api('people/checkData.do')
def check_data(r):
    return save_real_name(r, False)


@api('hn/checkData.do', 'sxrs/checkData.do')
def check_data_hn(r):
    return save_real_name(r, False)


@api('people/saveCertiType.do', 'hn/saveCertiType.do', 'sxrs/saveCertiType.do', 'people/user/saveCertiTypeUI3.do')
def save_certi(r):
    if not r.files:
        raise Fail('请上传证件照片')
    return save_real_name(r)


@api('hn/checkCertiFace.do')
def check_certi_face(r):
    if len(r.files) < 2:
        raise Fail('请上传证件照片和人脸照片')
    for f in r.files.values():
        keep_upload(f)
    return '比对通过'


@api('people/user/checkCertiTypeUI3.do')
def ocr(r):
    """Reads the name and number from the ID card image: here no recogniser exists, so they are
    the ones on the member's record (the client lets the user correct them)."""
    if not r.files:
        raise Fail('请上传证件照片')
    for name, f in r.files.items():
        r.m[{'faceImg': 'idfaceImgPath', 'backImg': 'idbackImgPath'}.get(name, name)] = keep_upload(f)
    return {'name': r.m['stuName'], 'idNumber': r.m['certiNo']}
