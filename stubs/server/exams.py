"""Questions and exams: question banks and practice lists, papers built from a rule's counts,
scoring of submitted answers against the stored ones, attempts and their reviews, favourites and
the wrong-answer book, answer logs, the full-staff tasks (daily, weekly, monthly, sample and special
exams), points and ranks, and the certificates that passing earns."""
import datetime, random, zlib
import core
from core import api, Fail, Env, new_id, now, today
import study

TYPE_NAME = {0: '判断题', 1: '单选题', 2: '多选题', 3: '填空题', 4: '简答题', 5: '排序题'}
KIND = {'judge': 0, 'radio': 1, 'multi': 2, 'gap': 3, 'word': 3}
SPLIT = '~!!~'


def S():
    return core.S


# ------------------------------------------------------------------ questions
def ques(qid):
    return S().one('questions', 'quesId', qid, '试题不存在')


def options(q):
    return q['quesOption'].split(SPLIT) if q['quesOption'] else []


def norm(q, a):
    a = (a or '').strip()
    if q['quesType'] in (0, 1, 2):
        return ''.join(sorted(set(a.replace(SPLIT, '').replace(',', '').replace('、', '').upper())))
    return SPLIT.join(x.strip() for x in a.split(SPLIT))


def is_right(q, a):
    return bool(norm(q, a)) and norm(q, a) == norm(q, q['quesAnswerC'])


def answer_text(q):
    if q['quesType'] in (0, 1, 2):
        return SPLIT.join(options(q)[ord(c) - 65] for c in norm(q, q['quesAnswerC']))
    return q['quesAnswerC']


def chapter(cid):
    for p in S()['packs']:
        for ch in p['chapters']:
            if ch['chapterId'] == cid:
                return p, ch
    return {}, {'chapterId': cid, 'chapterName': '', 'chapterContent': ''}


def pool(chapters):
    return [q for q in S()['questions'] if q['chapterId'] in chapters]


def taps(chapters):
    """The questions of chapters that the practice screens can take: they are answered by tapping
    options, so gap-fill questions are for the exams alone."""
    return [q for q in pool(chapters) if q['quesType'] in (0, 1, 2)]


def chapters_of(pids):
    return [ch['chapterId'] for pid in pids for ch in study.pack(pid)['chapters']]


def faved(mid, qid):
    return (mid, qid) in S().fav


def cq(q, i, mid='', **kw):
    """ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean (the practice form)."""
    p, ch = chapter(q['chapterId'])
    d = {'quesId': q['quesId'], 'chapterQuesId': q['quesId'], 'serialNo': i, 'quesType': q['quesType'],
         'quesTypeName': TYPE_NAME[q['quesType']], 'quesSubject': q['quesSubject'], 'quesOption': q['quesOption'],
         'quesAnswerC': q['quesAnswerC'], 'quesAnswer': answer_text(q), 'NoOrderQuesAnswer': '', 'quesAnswerS': '',
         'quesAnalysis': q['quesAnalysis'], 'chapterId': ch['chapterId'], 'chapterName': ch['chapterName'],
         'chapterContent': ch['chapterContent'], 'quesPicture': '', 'quesPic': '', 'quesVideo': '', 'defaultAns': '',
         'isCollection': faved(mid, q['quesId']), 'isJudgeIsRight': False, 'isActionDown': False, 'answer': False,
         'createTime': '2025-01-01 00:00:00', 'quesScore': 1, 'isNew': 0, 'isExpand': False, 'empTaskId': '',
         'empTaskDetailId': ''}
    d.update(kw)
    return d


def sx(q, i, score=10.0):
    """SxQuestionsEntity (chapter assessments): quesAnswer holds the letters."""
    return {'quesId': q['quesId'], 'serialNo': i, 'quesType': q['quesType'], 'quesSubject': q['quesSubject'],
            'quesOption': q['quesOption'], 'quesOptions': options(q), 'quesAnswer': q['quesAnswerC'],
            'quesAnalysis': q['quesAnalysis'], 'quesScore': score}


def paper_q(q, paper, item, i):
    """ExamInfoEntity, JLExamInfoEntity and HumanSocEntiy in one: options as a list."""
    return {'quesId': q['quesId'], 'serialNo': i, 'quesType': q['quesType'], 'quesTypeName': TYPE_NAME[q['quesType']],
            'quesSubject': q['quesSubject'], 'quesOption': options(q), 'quesOptions': options(q),
            'quesAnswerC': q['quesAnswerC'], 'quesAnswerS': item.get('answer', ''), 'quesPicture': '', 'quesPic': '',
            'quesVideo': '', 'answerTime': '', 'quesScore': float(item['score']), 'isCollection': faved(paper['memberId'], q['quesId']),
            'examDuration': paper['examDuration'], 'totalScore': paper['totalScore'], 'examId': paper['examId'],
            'examDetailId': item['examDetailId'], 'memberExamId': paper['memberExamId'], 'memberId': paper['memberId'],
            'empTaskId': paper.get('empTaskId', '')}


def month_q(q, paper, item, i):
    """MonthShiti.listQuestions / MoonShiti.listQuestions: options joined."""
    return {'quesId': q['quesId'], 'serialNo': i, 'quesType': q['quesType'], 'quesSubject': q['quesSubject'],
            'quesOption': q['quesOption'], 'quesAnswerC': q['quesAnswerC'], 'quesAnswerS': item.get('answer', ''),
            'quesAnalysis': q['quesAnalysis'], 'answerTime': '', 'examDetailId': item['examDetailId'],
            'examId': paper['examId'], 'empTaskId': paper.get('empTaskId', ''), 'empTaskDetailId': paper.get('empTaskDetailId', ''),
            'quesPic': '', 'quesVideo': '', 'quesPicture': ''}


# ------------------------------------------------------------------ papers, scoring, attempts
def rule(rid):
    return S().one('rules', 'ruleId', rid, '考试规则不存在')


def attempts(owner, rid=None):
    return [a for a in S().attempts if a['owner'] == owner and (rid is None or a['ruleId'] == rid)]


def best_attempt(owner, rid=None):
    at = attempts(owner, rid)
    return max(at, key=lambda a: (a['isPass'], a['score'])) if at else None


def left(owner, ru):
    return -1 if ru['attempts'] >= 99 else max(0, ru['attempts'] - len(attempts(owner, ru['ruleId'])))


def draw(ru, high=False):
    qs = [q for q in pool(ru['chapters']) if not high or q.get('highFrequency')]
    out = []
    for t, n, mark in ((1, 'radioNum', 'radioMark'), (2, 'multiNum', 'multiMark'), (0, 'judgeNum', 'judgeMark'), (3, 'gapNum', 'gapMark')):
        cand = [q for q in qs if q['quesType'] == t]
        out += [(q, ru[mark]) for q in random.sample(cand, min(ru[n], len(cand)))]
    return out


def open_paper(ru, owner, kind, member, high=False, **extra):
    if left(owner, ru) == 0:
        raise Fail('考试次数已用完')
    drawn = draw(ru, high)
    if not drawn:
        raise Fail('暂无试题')
    eid = new_id('ex')
    paper = {'examId': eid, 'memberExamId': '%s-%s' % (owner, ru['ruleId']), 'owner': owner, 'ruleId': ru['ruleId'],
             'kind': kind, 'memberId': member['memberId'], 'start': now(), 'examDuration': ru['examDuration'] * 60,
             'totalScore': sum(m for q, m in drawn),
             'items': [{'examDetailId': new_id('ed'), 'quesId': q['quesId'], 'score': m} for q, m in drawn]}
    paper.update(extra)
    S().papers[eid] = paper
    return paper


def paper_view(paper):
    return [paper_q(ques(it['quesId']), paper, it, i) for i, it in enumerate(paper['items'], 1)]


def num(x):
    return int(x) if float(x) == int(x) else round(float(x), 1)


def score_items(paper, answers, member, duration):
    """Scores a paper: answers maps examDetailId or quesId to the given answer."""
    right = wrong = blank = 0
    score = 0.0
    details = []
    for it in paper['items']:
        q = ques(it['quesId'])
        a = answers.get(it['examDetailId'], answers.get(it['quesId'], '')) or ''
        ok = is_right(q, a)
        right, wrong, blank = right + ok, wrong + (bool(a) and not ok), blank + (not a)
        score += it['score'] if ok else 0
        details.append(dict(it, answer=a, right=ok))
        if a and not ok:
            book_wrong(member['memberId'], paper.get('classStuId', ''), q, a)
    ru = rule(paper['ruleId'])
    total = paper['totalScore']
    passed = score >= ru['passScore'] * total / 100.0 if total != 100 else score >= ru['passScore']
    at = {'id': new_id('at'), 'examId': paper['examId'], 'memberExamId': paper['memberExamId'], 'owner': paper['owner'],
          'ruleId': ru['ruleId'], 'kind': paper['kind'], 'memberId': member['memberId'], 'score': num(score),
          'totalScore': total, 'isPass': passed, 'right': right, 'wrong': wrong, 'blank': blank, 'count': len(details),
          'duration': int(duration or 0), 'start': paper['start'], 'end': now(), 'details': details,
          'empTaskId': paper.get('empTaskId', ''), 'chapterId': paper.get('chapterId', ''), 'points': 0}
    S().attempts.append(at)
    S().papers.pop(paper['examId'], None)
    return at


def result_view(at):
    """isPass here and in the records: 1 passed, 2 failed (0: not taken or still being marked)."""
    ru = rule(at['ruleId'])
    return {'isGuangDong': False, 'countNum': at['count'], 'abandonExamNum': at['blank'], 'dropNum': at['blank'],
            'examScore': float(at['score']), 'score': str(at['score']), 'stuExamScore': str(at['score']),
            'examDate': at['end'], 'examName': ru['examName'], 'examId': at['examId'], 'id': at['id'],
            'remark': '恭喜您通过考试！' if at['isPass'] else '很遗憾，未通过考试，请继续努力。', 'totalScore': at['totalScore'],
            'totalErrorNum': at['wrong'], 'wrongTopicNum': at['wrong'], 'chapterDuration': at['duration'],
            'status': 1 if at['isPass'] else 0, 'isPass': 1 if at['isPass'] else 2, 'correctNum': str(at['right']),
            'totalRightNum': at['right'], 'totalNum': str(at['count']), 'ruleName': ru['ruleName'], 'ruleCode': ru['ruleCode'],
            'integral': float(at['points']), 'examDuration': at['duration'], 'duration': at['duration'],
            'examStartDate': at['start'], 'trainStuChapteQuesId': at['id']}


def exam_bean(at):
    ru = rule(at['ruleId'])
    return {'id': at['id'], 'examId': at['examId'], 'memberExamId': at['memberExamId'], 'ruleId': ru['ruleId'],
            'ruleName': ru['ruleName'], 'examName': ru['examName'], 'score': str(at['score']), 'examDate': at['end'],
            'startDate': at['start'], 'examDuration': float(at['duration']), 'duration': at['duration'],
            'minute': at['duration'] // 60, 'second': at['duration'] % 60, 'status': 1 if at['isPass'] else 2,
            'isPass': 1 if at['isPass'] else 2, 'isGuangDong': False, 'dropNum': at['blank'], 'totalNum': at['count'],
            'totalErrorNum': at['wrong'], 'totalRightNum': at['right'], 'radioNumT': ru['radioNum'],
            'judgeNumT': ru['judgeNum'], 'totalScore': at['totalScore'], 'passScore': ru['passScore']}


def score_bean(at):
    ru = rule(at['ruleId'])
    _, ch = chapter(at.get('chapterId', ''))
    return {'id': at['id'], 'examId': at['examId'], 'trainStuChapteQuesId': at['id'], 'examName': ru['examName'],
            'title': ch['chapterName'] or ru['examName'], 'chapterName': ch['chapterName'], 'score': str(at['score']),
            'stuExamScore': str(at['score']), 'examScore': int(at['score']), 'totalScore': at['totalScore'],
            'correctNum': at['right'], 'totalNum': at['count'], 'totalErrorNum': at['wrong'],
            'dropNum': at['blank'], 'duration': at['duration'], 'examDuration': at['duration'], 'chapterDuration': at['duration'],
            'second': at['duration'], 'examStartDate': at['start'], 'startDate': at['start'], 'examTime': at['end'],
            'isPass': 1 if at['isPass'] else 2, 'isMock': at['kind'] == 'mock'}


def error_view(at, only_wrong):
    out = []
    for i, d in enumerate(at['details'], 1):
        if only_wrong and d['right']:
            continue
        q = ques(d['quesId'])
        out.append({'quesId': q['quesId'], 'quesSubject': q['quesSubject'], 'quesAnalysis': q['quesAnalysis'],
                    'quesAnswerS': d['answer'], 'quesAnswerC': q['quesAnswerC'], 'serialNo': i, 'rownum': i,
                    'quesType': q['quesType'], 'quesTypeName': TYPE_NAME[q['quesType']], 'quesOption': options(q),
                    'isCollection': faved(at['memberId'], q['quesId']), 'quesPic': '', 'quesPicture': '', 'quesVideo': '',
                    'examId': at['examId'], 'examDetailId': d.get('examDetailId', ''), 'quesStatus': 1 if d['right'] else 2})
    return out


def attempt_of(r, key='examId'):
    v = r.get(key)
    at = next((a for a in S().attempts if v in (a['examId'], a['id'])), None)
    if not at or at['memberId'] != r.m['memberId']:
        raise Fail('考试记录不存在')
    return at


def submit(r, items, extra_points=None):
    items = items if isinstance(items, list) else (items or {}).get('listQuestions') or [items or {}]
    eid = next((it.get('examId') for it in items if it.get('examId')), None)
    if isinstance(r.j, dict) and r.j.get('examId'):
        eid = r.j['examId']
    paper = S().papers.get(eid)
    if not paper or paper['memberId'] != r.m['memberId']:
        raise Fail('试卷不存在或已提交')
    answers = {}
    for it in items:
        a = it.get('quesAnswerS') or ''
        if it.get('examDetailId'):
            answers[it['examDetailId']] = a
        if it.get('quesId'):
            answers[it['quesId']] = a
    dur = max([int(float(it.get('examDuration') or 0)) for it in items] + [0]) or int(
        (datetime.datetime.now() - datetime.datetime.strptime(paper['start'], '%Y-%m-%d %H:%M:%S')).total_seconds())
    at = score_items(paper, answers, r.m, dur)
    if extra_points and at['isPass']:
        first = len(attempts(paper['owner'], paper['ruleId'])) == 1  # 首考合格: twice a 补考's points
        at['points'] = add_points(paper['owner'], extra_points, 2 if first else 1, once=(extra_points, paper['owner'], paper['ruleId']))
    return result_view(at)


def replay_history():
    """Scores the seed data's past attempts as if they had been submitted, so that histories,
    reviews and the wrong-answer book start with content."""
    h = S()['history']
    for x in h['attempts']:
        ru, m = rule(x['ruleId']), S().one('members', 'memberId', x['memberId'])
        scores = dict((q['quesId'], mark) for q, mark in
                      [(q, ru[k]) for q in pool(ru['chapters']) for t, k in ((1, 'radioMark'), (2, 'multiMark'), (0, 'judgeMark'), (3, 'gapMark'))
                       if q['quesType'] == t])
        paper = {'examId': new_id('ex'), 'memberExamId': '%s-%s' % (x['owner'], ru['ruleId']), 'owner': x['owner'],
                 'ruleId': ru['ruleId'], 'kind': x['kind'], 'memberId': m['memberId'], 'start': x['start'],
                 'examDuration': ru['examDuration'] * 60, 'classStuId': x.get('classStuId', ''), 'empTaskId': x.get('empTaskId', ''),
                 'items': [{'examDetailId': new_id('ed'), 'quesId': q, 'score': scores[q]} for q in x['answers']]}
        paper['totalScore'] = sum(it['score'] for it in paper['items'])
        at = score_items(paper, x['answers'], m, x['duration'])
        at['end'] = (datetime.datetime.strptime(x['start'], '%Y-%m-%d %H:%M:%S') + datetime.timedelta(seconds=x['duration'])).strftime('%Y-%m-%d %H:%M:%S')
    for owner, klass in h.get('watched', []):  # enrolments whose videos were all watched
        for *_, sec in study.sections(S().one('classes', 'classId', klass)['packs']):
            d = study.detail_id(owner, sec['sectionId'])
            S().progress[d] = {'detailId': d, 'owner': owner, 'group': owner, 'sectionId': sec['sectionId'], 'point': 0,
                               'played': sec['videoTime'], 'count': 1, 'time': now()}
    for mid, qid, cs in h['favourites']:
        S().fav[(mid, qid)] = {'id': new_id('fv'), 'quesId': qid, 'classStuId': cs, 'answer': '', 'createTime': now(), 'answerTime': '', 'count': 0}
    S().d['wx'] = [dict(b) for b in h['wx']]


# ------------------------------------------------------------------ favourites and the wrong-answer book
def book_wrong(mid, cs, q, a):
    rec = S().wrong.setdefault((mid, q['quesId']), {'id': new_id('er'), 'memberId': mid, 'classStuId': cs, 'quesId': q['quesId'],
                                                     'count': 0, 'createTime': now()})
    rec.update(count=rec['count'] + 1, answer=a, answerTime=now())


def log_answer(r, q, a, source, owner='', **extra):
    ok = is_right(q, a)
    row = {'id': new_id('al'), 'owner': owner or r.m['memberId'], 'memberId': r.m['memberId'], 'quesId': q['quesId'],
           'answer': a, 'right': ok, 'source': str(source), 'time': now()}
    row.update(extra)
    S().answers.append(row)
    if a and not ok:
        book_wrong(r.m['memberId'], extra.get('classStuId', ''), q, a)
    return ok


def book_view(rec, i, mid):
    q = ques(rec['quesId'])
    return {'serialNo': i, 'id': rec['id'], 'classStuId': rec.get('classStuId', ''), 'quesId': q['quesId'],
            'quesSubject': q['quesSubject'], 'quesType': q['quesType'], 'quesTypeName': TYPE_NAME[q['quesType']],
            'quesAnswerC': q['quesAnswerC'], 'quesAnswerS': rec.get('answer', ''), 'quesStatus': 2, 'answerTime': rec.get('answerTime', ''),
            'answerErrorNum': rec.get('count', 0), 'createTime': rec['createTime'], 'quesOption': options(q),
            'quesOptions': q['quesOption'], 'quesPicture': '', 'quesVideo': '', 'quesPic': '', 'isCollection': faved(mid, q['quesId']),
            'quesAnalysis': q['quesAnalysis'], 'isActionDown': False, 'isJudgeIsRight': False, 'contestId': '',
            'contestAnswerDetailId': '', 'contestAnswerId': ''}


def book(r, favourites, cs=''):
    src = S().fav if favourites else S().wrong
    return [rec for (mid, qid), rec in src.items() if mid == r.m['memberId'] and (not cs or rec.get('classStuId') in ('', cs))]


@api('question/collect.do')
def collect(r):
    q = ques(r.need('quesId'))
    key = (r.m['memberId'], q['quesId'])
    if str(r.get('status')) == '1':
        S().fav.pop(key, None)
        return '已取消收藏'
    S().fav[key] = {'id': new_id('fv'), 'quesId': q['quesId'], 'classStuId': r.get('classStuId'), 'answer': r.get('quesAnswerS'),
                    'createTime': now(), 'answerTime': now(), 'count': 0}
    return '收藏成功'


@api('question/getCollect.do')
def collected(r):
    recs = book(r, str(r.get('status')) == '1', r.get('classStuId'))
    return [book_view(x, i, r.m['memberId']) for i, x in enumerate(recs, 1)]


@api('server/stu/findStuErrorQuestionList')
def error_book(r):
    recs = [book_view(x, i, r.m['memberId']) for i, x in enumerate(book(r, str(r.get('source')) == '1', r.get('classStuId')), 1)]
    by = lambda t: [x for x in recs if x['quesType'] == t]
    return {'errorCount': len(recs), 'judgeErrorCount': len(by(0)), 'radioErrorCount': len(by(1)),
            'multiErrorCount': len(by(2)), 'casErrorCount': 0, 'judges': by(0), 'radios': by(1), 'multis': by(2), 'cases': []}


def re_answer(r, qid, a):
    q = ques(qid)
    ok = log_answer(r, q, a, 'book', classStuId=r.get('classStuId'))
    if ok:
        S().wrong.pop((r.m['memberId'], q['quesId']), None)
    return ok


@api('my/errSubmit.do')
def err_submit(r):
    return 1 if re_answer(r, r.need('quesId'), r.get('quesAnswerS')) else 2


@api('question/stuErrorQues')
def stu_error_ques(r):
    j = r.j or {}
    ok = re_answer(r, j.get('quesId'), j.get('quesAnswerS'))
    return Env({'status': 20000, 'message': '回答正确' if ok else '回答错误', 'data': 1 if ok else 2})


@api('my/delErrQuestion.do')
def del_error(r):
    if S().wrong.pop((r.m['memberId'], r.need('quesId')), None) is None:
        raise Fail('错题不存在')
    return '删除成功'


@api('question/report.do')
def report(r):
    ques(r.need('quesId'))
    S().logs.append(('report', r.m['memberId'], r.get('quesId'), r.get('problemType'), r.get('problemDesc'), now()))
    return '反馈成功，感谢您的支持'


# ------------------------------------------------------------------ practice banks
def bank_owner(r):
    """The question bank of an enrolment (classStuId) or of a bought course (memberCourseId)."""
    mc = S().one('memberCourses', 'memberCourseId', r.get('memberCourseId') or r.get('classStuId'))
    if mc:
        return mc['memberCourseId'], chapters_of([mc['coursePackId']])
    owner, pids = practice_owner(r)
    return owner, chapters_of(pids)


def practice_owner(r):
    """Practice belongs to an enrolment; an employee without one practises on this year's course."""
    import home
    if not r.get('classStuId') and r.get('deptEmpId'):
        de = home.dept_emp(r)
        sc = max(S().where('stuCourses', deptEmpId=de['deptEmpId']), key=lambda x: x['year'], default=None)
        if sc:
            return sc['stuCourseId'], [sc['coursePackId']]
    cs = home.class_stu(r)
    return cs['classStuId'], S().one('classes', 'classId', cs['classId'])['packs']


def kind_filter(r, qs, kind):
    kind = kind or 'total'
    if kind in KIND:
        return [q for q in qs if q['quesType'] == KIND[kind]]
    if kind == 'highFrequency':
        return [q for q in qs if q.get('highFrequency')]
    if kind in ('error', 'collect'):
        ids = {x['quesId'] for x in book(r, kind == 'collect')}
        return [q for q in qs if q['quesId'] in ids]
    if kind in ('true', 'false'):
        return [q for q in qs if q['quesType'] == 0 and norm(q, q['quesAnswerC']) == ('A' if kind == 'true' else 'B')]
    if len(kind) == 1 and kind.upper() in 'ABCDEF':
        return [q for q in qs if q['quesType'] in (1, 2) and kind.upper() in norm(q, q['quesAnswerC'])]
    return qs


def statistics(r, owner, chs):
    qs = taps(chs)
    ids = {q['quesId'] for q in qs}
    n = lambda k: len(kind_filter(r, qs, k))
    return {'id': zlib.crc32(('%s-%s' % (owner, r.get('quesNature'))).encode()) % 100000, 'totalNum': len(qs), 'highFrequencyNum': n('highFrequency'),
            'errorNum': len([x for x in book(r, False) if x['quesId'] in ids]),
            'collectNum': len([x for x in book(r, True) if x['quesId'] in ids]), 'judgeNum': n('judge'), 'radioNum': n('radio'),
            'multiNum': n('multi'), 'wordNum': n('gap'), 'picNum': 0, 'videoNum': 0, 'xtsdNum': 0,
            'aNum': n('A'), 'bNum': n('B'), 'cNum': n('C'), 'dNum': n('D'), 'eNum': n('E'), 'fNum': n('F'),
            'trueNum': n('true'), 'falseNum': n('false'), 'version': S()['config']['questionBankVersion'],
            'practiceSwitch': 1, 'classStuId': owner, 'memberCourseId': owner, 'quesNature': r.get('quesNature') or '1'}


@api('GET question/{classStuId}/quesStatistics', 'GET question/{classStuId}/practiceSwitch')
def ques_statistics(r):
    return statistics(r, *bank_owner(r))


@api('GET question/myCourse/quesStatistics')
def bought_statistics(r):
    return statistics(r, *bank_owner(r))


def bank(r, kind):
    owner, chs = bank_owner(r)
    return {'version': S()['config']['questionBankVersion'], 'questionBankClass': r.get('questionBankClass') or '1',
            'questions': [cq(q, i, r.m['memberId']) for i, q in enumerate(kind_filter(r, taps(chs), kind), 1)]}


@api('GET question/everyKindQuestions', 'GET question/myCourse/everyKindQuestions')
def every_kind(r):
    return bank(r, r.get('questionKind'))


@api('question/findQuestionsAll.do')
def all_questions(r):
    return bank(r, 'total')


@api('question/getQuestionByKindAndText')
def search(r):
    j = r.j or {}
    r.p.setdefault('classStuId', j.get('classStuId', ''))
    owner, chs = bank_owner(r)
    text = (j.get('text') or '').strip()
    hits = [q for q in kind_filter(r, pool(chs), j.get('questionKind')) if text in q['quesSubject'] or text in q['quesOption']]
    off, lim = int(j.get('offset') or 0), int(j.get('limit') or 20)
    return {'total': len(hits), 'data': [cq(q, off + i, r.m['memberId']) for i, q in enumerate(hits[off:off + lim], 1)]}


def chapter_beans(r, owner, pids):
    out = []
    for p, ch in ((p, ch) for pid in pids for p in [study.pack(pid)] for ch in p['chapters']):
        qs = taps([ch['chapterId']])
        done = {a['quesId'] for a in S().answers if a['owner'] == owner and a.get('chapterId') == ch['chapterId']}
        out.append({'chapterId': ch['chapterId'], 'chapterPackId': p['coursePackId'], 'chapterName': ch['chapterName'],
                    'chapterContent': ch['chapterContent'], 'number': len(done & {q['quesId'] for q in qs}),
                    'status': 1 if qs and all(q['quesId'] in done for q in qs) else 0, 'chapterQuestionNum': len(qs),
                    'chapterQuestions': [cq(q, i, r.m['memberId']) for i, q in enumerate(qs, 1)]})
    return out


def class_packs(r):
    import home
    cs = home.class_stu(r)
    return cs, S().one('classes', 'classId', cs['classId'])['packs']


@api('exam/chapter.do')
def chapter_practice(r):
    return {'version': S()['config']['questionBankVersion'], 'question': chapter_beans(r, *practice_owner(r))}


@api('stu/getAssessmentQuestions.do')
def assessment(r):
    return chapter_beans(r, *practice_owner(r))


@api('GET stu/emp/getAssessmentQuestions.do')
def emp_assessment(r):
    sc, de = study.my_stu_course(r)
    return chapter_beans(r, sc['stuCourseId'], [sc['coursePackId']])


@api('stu/saveAssessmentQuestions.do')
def save_assessment(r):
    items = r.j if isinstance(r.j, list) else [r.j or {}]
    for it in items:
        log_answer(r, ques(it.get('quesId')), it.get('quesAnswerS'), 'chapter', it.get('classStuId'),
                   chapterId=it.get('chapterId'), classStuId=it.get('classStuId'))
    return len(items)


@api('question/answerLog.do')
def answer_log(r):
    j = r.j
    if isinstance(j, dict):
        items = [dict(it, classStuId=j.get('classStuId') or j.get('memberCourseId')) for it in j.get('list') or []]
    else:
        items = j or []
    n = 0
    for it in items:
        a = it.get('quesAnswerS') or it.get('defaultAns')
        if it.get('quesId') and a:
            log_answer(r, ques(it['quesId']), a, it.get('source', 'practice'), it.get('classStuId'),
                       chapterId=it.get('chapterId'), classStuId=it.get('classStuId') or '')
            n += 1
    return n


# ------------------------------------------------------------------ chapter assessments (Guangdong / Shanxi forms)
def assessment_chapters(r):
    cs, pids = class_packs(r)
    return cs, [(p, ch) for pid in pids for p in [study.pack(pid)] for ch in p['chapters']]


def chapter_rule(ch):
    return {'ruleId': 'ch-' + ch['chapterId'], 'ruleName': '章节测试', 'examName': ch['chapterName'] + '测试', 'ruleCode': 'ZJ',
            'passScore': 60, 'attempts': 99}


@api('people/getAssessmentQuestions.do')
def sx_chapters(r):
    cs, chs = assessment_chapters(r)
    out = []
    for i, (p, ch) in enumerate(chs, 1):
        qs = pool([ch['chapterId']])
        last = next((a for a in reversed(S().attempts) if a['owner'] == cs['classStuId'] and a.get('chapterId') == ch['chapterId']), None)
        out.append({'chapterId': ch['chapterId'], 'chapterName': ch['chapterName'], 'chapterContent': ch['chapterContent'],
                    'number': i, 'isNeedToLearn': 0,
                    'countNum': len(qs), 'correctNum': last['right'] if last else 0,
                    'correct': '%d%%' % (100 * last['right'] / last['count']) if last else '0%',
                    'status': (1 if last['isPass'] else 2) if last else 0, 'chapterExamDuration': 60 * len(qs),
                    'chapterQuestions': [sx(q, j, round(100.0 / len(qs), 2)) for j, q in enumerate(qs, 1)],
                    'resultSectionQuestionList': []})
    return out


@api('people/getGDAssessmentQuestions.do', 'people/getNewAssessmentQuestions.do')
def gd_chapters(r):
    cs, chs = assessment_chapters(r)
    out = []
    for i, (p, ch) in enumerate(chs, 1):
        qs = pool([ch['chapterId']])
        ats = [a for a in S().attempts if a['owner'] == cs['classStuId'] and a.get('chapterId') == ch['chapterId']]
        best = max((a['score'] for a in ats), default=None)
        out.append({'chapterId': ch['chapterId'], 'chapterName': ch['chapterName'], 'chapterContent': ch['chapterContent'],
                    'number': i, 'isNeedToLearn': 0, 'chapterExamDuration': 60 * len(qs), 'duration': 60 * len(qs),
                    'sumScore': 100, 'passScore': 60, 'examScore': '' if best is None else str(best), 'examNum': len(ats),
                    'maxTestCount': 99, 'status': (1 if any(a['isPass'] for a in ats) else 2) if ats else 0,
                    'chapterPractise': [sx(q, j) for j, q in enumerate(qs, 1)],
                    'chapterQuestions': [sx(q, j, round(100.0 / len(qs), 2)) for j, q in enumerate(qs, 1)]})
    return out


def chapter_attempt(r, items, kind):
    """Scores answers sent with the chapter's questions (no paper was opened for them)."""
    if not items:
        raise Fail('请先作答')
    cs = S().one('classStus', 'classStuId', items[0].get('classStuId'), '暂无班级')
    if cs['memberId'] != r.m['memberId']:
        raise Fail('暂无班级')
    chid = items[0].get('chapterId')
    qs = pool([chid])
    if not qs:
        raise Fail('章节不存在')
    ru = chapter_rule(chapter(chid)[1])
    if not S().one('rules', 'ruleId', ru['ruleId']):
        S()['rules'].append(dict(ru, radioNum=0, radioMark=0, multiNum=0, multiMark=0, judgeNum=0, judgeMark=0, gapNum=0,
                                 gapMark=0, examDuration=len(qs), chapters=[chid]))
    each = round(100.0 / len(qs), 2)
    paper = {'examId': new_id('ex'), 'memberExamId': cs['classStuId'] + '-' + chid, 'owner': cs['classStuId'], 'ruleId': ru['ruleId'],
             'kind': kind, 'memberId': r.m['memberId'], 'start': now(), 'examDuration': 60 * len(qs), 'totalScore': 100,
             'chapterId': chid, 'classStuId': cs['classStuId'],
             'items': [{'examDetailId': q['quesId'], 'quesId': q['quesId'], 'score': each} for q in qs]}
    answers = {it.get('quesId'): it.get('quesAnswerS') or '' for it in items}
    dur = max(int(float(it.get('examDuration') or it.get('answerTm') or 0)) for it in items)
    return score_items(paper, answers, r.m, dur)


@api('people/saveChapterQues')
def gd_submit(r):
    return result_view(chapter_attempt(r, r.j if isinstance(r.j, list) else [r.j or {}], 'chapter'))


@api('people/saveAssessmentQuestions.do')
def sx_submit(r):
    at = chapter_attempt(r, r.j if isinstance(r.j, list) else [r.j or {}], 'chapter')
    return {'abandonExamNum': at['blank'], 'correct': '%d%%' % (100 * at['right'] / at['count']), 'countNum': at['count'],
            'trainStuChapteQuesId': at['id'], 'wrongTopicNum': at['wrong'], 'isPass': 1 if at['isPass'] else 2,
            'correctNum': at['right']}


@api('people/viewAssessmentQuestions.do')
def sx_review(r):
    at = attempt_of(r, 'id')
    out = []
    for d in at['details']:
        q = ques(d['quesId'])
        out.append({'classStuId': at['owner'], 'chapterId': at['chapterId'], 'quesId': q['quesId'], 'quesOption': q['quesOption'],
                    'quesAnswerC': q['quesAnswerC'], 'quesAnswerS': d['answer'], 'answerTm': at['duration'],
                    'quesStatus': 1 if d['right'] else 2, 'quesScore': str(d['score']), 'quesType': q['quesType'],
                    'quesSubject': q['quesSubject'], 'quesAnalysis': q['quesAnalysis']})
    return out


@api('GET people/getChapterErrorQues')
def gd_errors(r):
    return error_view(attempt_of(r, 'id'), True)


@api('people/chapterList')
def gd_scores(r):
    return [score_bean(a) for a in S().attempts if a['memberId'] == r.m['memberId'] and a['kind'] == 'chapter'][::-1]


# ------------------------------------------------------------------ class exams (graduation and mock)
def exam_info(owner, ru, kind):
    ats = attempts(owner, ru['ruleId'])
    best, last = best_attempt(owner, ru['ruleId']), (ats[-1] if ats else None)
    beans = [exam_bean(a) for a in ats][::-1]
    lft = left(owner, ru)
    return {'total': len(ats), 'surplusExamNum': lft, 'surplusNum': lft,
            'passRate': int(100 * sum(a['isPass'] for a in ats) / len(ats)) if ats else 0, 'list': beans, 'exam': beans,
            'isPassCount': 0 if best and best['isPass'] else 3 if ats and lft == 0 else 1,
            'examStatus': 0 if not best else 1 if best['isPass'] else 2, 'memberExamId': '%s-%s' % (owner, ru['ruleId']),
            'examDuration': ru['examDuration'] * 60, 'totalScore': 100, 'passScore': ru['passScore'],
            'lastScore': float(last['score']) if last else 0.0, 'totalNum': ru['radioNum'] + ru['multiNum'] + ru['judgeNum'] + ru['gapNum'],
            'radioNum': ru['radioNum'], 'judgeNum': ru['judgeNum'], 'multiselectNum': ru['multiNum'], 'gapFillingNum': ru['gapNum'],
            'shortAnswerNum': 0, 'rankNum': 0, 'answerFaceSwitch': False, 'isFaceSwitchOpen': False, 'isDetectLive': False,
            'examName': ru['examName'], 'ruleId': ru['ruleId'], 'finalExamNum': str(len(ats))}


def class_rule(r):
    cs, pids = class_packs(r)
    return cs, rule(S().one('classes', 'classId', cs['classId'])['ruleId'])


@api('exam/onlineExamInfo.do')
def graduation_info(r):
    cs, ru = class_rule(r)
    return exam_info(cs['classStuId'], ru, 'graduation')


@api('stu/getGraduationExamRule.do', 'stu/getGraduationExamRuleRs.do')
def graduation_rule(r):
    cs, ru = class_rule(r)
    d = exam_info(cs['classStuId'], ru, 'graduation')
    d['classStuId'] = cs['classStuId']
    return d


def start_graduation(r):
    cs, ru = class_rule(r)
    if r.get('ruleId') and r.get('ruleId') != ru['ruleId']:
        raise Fail('考试规则不存在')
    if not study.pack_passed(cs['classStuId'], S().one('classes', 'classId', cs['classId'])['packs']):
        raise Fail('请先完成全部课程学习后再参加考试')
    return open_paper(ru, cs['classStuId'], 'graduation', r.m, classStuId=cs['classStuId'])


@api('exam/onlineExam.do', 'stu/getGraduationExamQuestionList.do')
def graduation_paper(r):
    return paper_view(start_graduation(r))


def mock_owner(r):
    """A class mock exam belongs to the enrolment, a public one to the member."""
    if r.get('classStuId'):
        cs, pids = class_packs(r)
        return cs['classStuId'], cs
    return r.m['memberId'], None


@api('exam/startExam.do')
def start_exam(r):
    ru = rule(r.need('ruleId'))
    cs = None
    if r.get('classStuId'):
        cs, pids = class_packs(r)
        k = S().one('classes', 'classId', cs['classId'])
        if ru['ruleId'] not in k['mockRuleIds'] + [k['ruleId']]:
            cs = None
    if not cs:
        if not ru.get('qualTypeCode'):
            raise Fail('考试规则不存在')
        if not public_access(r.m, ru):
            raise Fail('免费次数已用完，请先购买模拟考试或绑定学习卡')
    high = str(r.get('isHighFrequency')) == '1'
    owner = cs['classStuId'] if cs else r.m['memberId']
    return paper_view(open_paper(ru, owner, 'mock', r.m, high, classStuId=cs['classStuId'] if cs else ''))


@api('exam/cse_startExam.do')
def start_cse(r):
    return start_exam(r)


@api('GET exam/checkHighFrequency/{classStuId}')
def check_high(r):
    ru = rule(r.need('ruleId'))
    owner, cs = mock_owner(r)
    if left(owner, ru) == 0:
        raise Fail('考试次数已用完')
    if not [q for q in pool(ru['chapters']) if q.get('highFrequency')]:
        raise Fail('暂无高频考题')
    return '1'


def submit_any(r):
    return submit(r, r.j)


@api('exam/submit.do', 'exam/submitNew.do', 'exam/submitN.do')
def submit_exam(r):
    return submit_any(r)


@api('exam/myScore.do')
def my_scores(r):
    if r.get('classStuId'):
        cs, pids = class_packs(r)
        ats = [a for a in S().attempts if a['owner'] == cs['classStuId']]
    else:  # the grades screen sends only the memberId: all the member's exams (chapter tests have their own tab)
        ats = [a for a in S().attempts if a['memberId'] == r.m['memberId'] and a['kind'] != 'chapter']
    return {'isGuangDong': False, 'avgScore': int(sum(a['score'] for a in ats) / len(ats)) if ats else 0, 'examCount': len(ats),
            'passCount': sum(a['isPass'] for a in ats), 'pass': 1 if any(a['isPass'] and a['kind'] == 'graduation' for a in ats) else 0,
            'passRank': 0, 'myScore': [score_bean(a) for a in ats][::-1]}


@api('GET examOnline/memberExamList.do/{classStuId}')
def mock_records(r):
    owner, cs = mock_owner(r)
    k = S().one('classes', 'classId', cs['classId']) if cs else None
    ru = rule(k['mockRuleIds'][0] if k else 'r6')
    d = exam_info(owner, ru, 'mock')
    d['isPassCount'] = sum(a['isPass'] for a in attempts(owner, ru['ruleId']))  # 合格次数
    return d


@api('exam/getExamErrors.do', 'GET exam/examErrors.do')
def exam_errors(r):
    return error_view(attempt_of(r), True)


@api('exam/preview.do')
def exam_preview(r):
    return error_view(attempt_of(r), False)


@api('exam/findExamPoin.do')
def exam_points(r):
    at = attempt_of(r)
    names = []
    for d in at['details']:
        if not d['right']:
            n = chapter(ques(d['quesId'])['chapterId'])[1]['chapterName']
            if n not in names:
                names.append(n)
    return names


# ------------------------------------------------------------------ public mock exams (by qualification)
def exam_card(m, ru):
    return next((c for c in S()['cards'] if c.get('memberId') == m['memberId'] and c['kind'] == 'exam'
                 and c.get('qualTypeCode') in ('', None, ru.get('qualTypeCode'))), None)


def public_access(m, ru):
    return exam_card(m, ru) is not None or len(attempts(m['memberId'], ru['ruleId'])) < 3


def public_rules(q=None):
    return [ru for ru in S()['rules'] if ru.get('qualTypeCode') and (not q or not q.get('qualTypeCode') or ru['qualTypeCode'] == q.get('qualTypeCode'))]


def mock_info(m, ru, owner):
    card = exam_card(m, ru)
    lft = left(owner, ru) if card else max(0, 3 - len(attempts(owner, ru['ruleId'])))
    return {'memberExamId': '%s-%s' % (owner, ru['ruleId']), 'memberId': m['memberId'], 'ruleId': ru['ruleId'],
            'examName': ru['examName'], 'examDuration': ru['examDuration'] * 60, 'passScore': ru['passScore'],
            'totalScore': sum(ru[k + 'Num'] * ru[k + 'Mark'] for k in ('radio', 'multi', 'judge', 'gap')),
            'radioNumT': ru['radioNum'], 'multiselectNumT': ru['multiNum'], 'judgeNumT': ru['judgeNum'],
            'totalNum': ru['radioNum'] + ru['multiNum'] + ru['judgeNum'] + ru['gapNum'], 'radioMarkT': ru['radioMark'],
            'multiselectMarkT': ru['multiMark'], 'judgeMarkT': ru['judgeMark'], 'surplusNum': lft,
            'surplusDays': 30 if card else -1 if lft > 0 else 0, 'qualTypeCode': ru.get('qualTypeCode', ''), 'jobClassCode': ru.get('jobClassCode', ''),
            'operItemCode': ru.get('operItemCode', ''), 'examType': ru.get('examType', 0), 'areaCode': ru.get('areaCode', ''),
            'isCurrentClass': False}


@api('examOnline/memberExam.do')
def public_mocks(r):
    out = []
    if r.get('classStuId'):
        cs, pids = class_packs(r)
        for rid in S().one('classes', 'classId', cs['classId'])['mockRuleIds']:
            out.append(dict(mock_info(r.m, rule(rid), cs['classStuId']), isCurrentClass=True, surplusNum=left(cs['classStuId'], rule(rid)),
                            surplusDays=-1))  # the class's own mock exam lasts with the class
    reg = r.m.get('examReg') or {}
    out += [mock_info(r.m, ru, r.m['memberId']) for ru in public_rules(reg)]
    return out


@api('exam/info.do')
def public_mock_info(r):
    rules = public_rules({'qualTypeCode': r.get('qualTypeCode')})
    if not rules:
        raise Fail('该工种暂未开放模拟考试')
    return mock_info(r.m, rules[0], r.m['memberId'])


@api('custom/findStuExamInfo.do')
def class_mock_info(r):
    cs, pids = class_packs(r)
    return dict(mock_info(r.m, rule(S().one('classes', 'classId', cs['classId'])['mockRuleIds'][0]), cs['classStuId']), isCurrentClass=True)


@api('exam/cse_info.do')
def cse_info(r):
    cs, pids = class_packs(r)
    out = []
    for rid in S().one('classes', 'classId', cs['classId'])['mockRuleIds']:
        ru = rule(rid)
        best = best_attempt(cs['classStuId'], rid)
        out.append({'ruleId': rid, 'examName': ru['examName'], 'score': float(best['score']) if best else 0.0,
                    'examDuration': ru['examDuration'] * 60, 'judgeNumT': ru['judgeNum'], 'multiselectNumT': ru['multiNum'],
                    'radioNumT': ru['radioNum'], 'totalScore': 100.0, 'courseClass': S().one('classes', 'classId', cs['classId'])['className'],
                    'surplusNum': left(cs['classStuId'], ru), 'multiselectMarkTScore': float(ru['multiMark']),
                    'radioMarkTScore': float(ru['radioMark']), 'judgeMarkTScore': float(ru['judgeMark']),
                    'totalNum': ru['radioNum'] + ru['multiNum'] + ru['judgeNum'], 'passScore': float(ru['passScore']), 'localQuestion': '0'})
    return out


def exam_reg(r):
    reg = {k: r.get(k) for k in ('qualTypeCode', 'jobClassCode', 'operItemCode', 'examType', 'areaCode')}
    if not any(q['qualTypeCode'] == reg['qualTypeCode'] for q in S()['codeTypes']['qualificationType']):
        raise Fail('请选择资格类型')
    r.m['examReg'] = reg
    return reg


@api('user/registExamActivity.do')
def regist_exam(r):
    exam_reg(r)
    return '报名成功'


@api('user/new_registExamActivity.do')
def regist_exam_free(r):
    reg = exam_reg(r)
    rules = public_rules(reg)
    free = max(0, 3 - len(attempts(r.m['memberId'], rules[0]['ruleId']))) if rules else 0
    # examFree 1 with SUCCESS: free mock attempts are open for this choice; 0: they must be bought
    return {'examFree': 1 if free else 0, 'examresult': 'SUCCESS' if free else '' if rules else '该工种暂未开放模拟考试'}


@api('activity/changeExam.do')
def change_exam(r):
    exam_reg(r)
    return 1


@api('examOnline/codeType.do', auth=False)
def exam_code_type(r):
    ct = S()['codeTypes']
    area = [{'areaCode': a['areaCode'], 'areaName': a['areaName'],
             'area': [{'areaCode': c['areaCode'], 'areaName': c['areaName']} for c in a.get('children', [])]} for a in S()['areas']]
    return {'examType': ct['examType'], 'area': area, 'qualificationType': ct['qualificationType']}


@api('question/examTryQuestion.do')
def try_questions(r):
    rules = public_rules({'qualTypeCode': r.get('qualTypeCode')})
    if not rules:
        raise Fail('该工种暂未开放试题')
    return {'version': S()['config']['questionBankVersion'], 'questionBankClass': '1',
            'questions': [cq(q, i, r.m['memberId']) for i, q in enumerate(taps(rules[0]['chapters'])[:5], 1)]}


# ------------------------------------------------------------------ full staff: year exams and special exams
@api('GET exam/pahy/{deptEmpId}/isExam.do')
def year_is_exam(r):
    sc, de = study.my_stu_course(r)
    ru = rule(sc['ruleId'])
    if not study.pack_passed(sc['stuCourseId'], [sc['coursePackId']]):
        return {'ispass': '0', 'warning': '请先完成课程学习后再参加考试'}
    if left(sc['stuCourseId'], ru) == 0:
        return {'ispass': '0', 'warning': '考试次数已用完'}
    return {'ispass': '1', 'warning': ''}


@api('GET exam/pahy/{deptEmpId}/onlineExamInfoNew.do')
def year_exam_info(r):
    sc, de = study.my_stu_course(r)
    return exam_info(sc['stuCourseId'], rule(sc['ruleId']), 'year')


@api('GET exam/pahy/{deptEmpId}/onlineExamNew.do')
def year_exam(r):
    sc, de = study.my_stu_course(r)
    ok = year_is_exam(r)
    if ok['ispass'] != '1':
        raise Fail(ok['warning'])
    return paper_view(open_paper(rule(sc['ruleId']), sc['stuCourseId'], 'year', r.m))


def special(r):
    import home
    de = home.dept_emp(r)
    ru = next((x for x in S()['rules'] if x.get('activityId') and (not r.get('activityId') or x['activityId'] == r.get('activityId'))), None)
    if not ru:
        raise Fail('暂无专项考试')
    return de, ru


@api('exam/allOnlineExam.do')
def special_list(r):
    import home
    de = home.dept_emp(r)
    out = []
    for ru in S()['rules']:
        if ru.get('activityId'):
            best = best_attempt(de['deptEmpId'], ru['ruleId'])
            # isWho is the activity the app sends back; isPass here is 1 passed, else 0
            out.append({'hours': ru['hours'], 'name': ru['examName'], 'isWho': int(ru['activityId']), 'Count': len(attempts(de['deptEmpId'], ru['ruleId'])),
                        'isPass': 1 if best and best['isPass'] else 0, 'maxScore': int(best['score']) if best else 0,
                        'year': ru['year'], 'activityId': ru['activityId'], 'ruleId': ru['ruleId']})
    return out


@api('exam/isExam.do')
def special_is_exam(r):
    de, ru = special(r)
    return {'ispass': '1', 'warning': ''} if left(de['deptEmpId'], ru) != 0 else {'ispass': '0', 'warning': '考试次数已用完'}


@api('exam/onlineExamInfoNew.do')
def special_info(r):
    de, ru = special(r)
    return exam_info(de['deptEmpId'], ru, 'special')


@api('exam/onlineExamNew.do')
def special_exam(r):
    de, ru = special(r)
    return paper_view(open_paper(ru, de['deptEmpId'], 'special', r.m))


def proof(owner, name):
    rows = S().d.setdefault('proofs', [])
    p = next((x for x in rows if x['owner'] == owner), None)
    if not p:
        p = {'owner': owner, 'certNo': 'LGB%s%06d' % (today()[:4], len(rows) + 1), 'time': today(), 'name': name}
        rows.append(p)
    p['path'] = '/files/proof_%s.pdf' % p['certNo']
    return p


@api('GET emp/confirmGenerateProofNew.do')
def year_proof(r):
    sc, de = study.my_stu_course(r)
    p = study.pack(sc['coursePackId'])
    if not study.pack_passed(sc['stuCourseId'], [p['coursePackId']]):
        raise Fail('课程学习未完成，暂不能生成学习证明')
    best = best_attempt(sc['stuCourseId'])
    if not best or not best['isPass']:
        raise Fail('考试未通过，暂不能生成学习证明')
    pr = proof(sc['stuCourseId'], p['coursePackName'])
    return {'proofPath': pr['path'], 'certNo': pr['certNo'], 'coursePackName': p['coursePackName'],
            'stuName': r.m['stuName'], 'certiNo': r.m['certiNo']}


def class_proof(r):
    cs, ru = class_rule(r)
    k = S().one('classes', 'classId', cs['classId'])
    seeded = S().one('certificates', 'classStuId', cs['classStuId'])
    best = best_attempt(cs['classStuId'], ru['ruleId'])
    if seeded:
        return cs, k, {'certNo': seeded['certiNo'], 'time': seeded['generateTime'], 'path': '/files/proof_%s.pdf' % seeded['certiNo'],
                       'name': seeded['proofName'], 'issUnit': seeded['issUnit']}
    if best and best['isPass']:
        return cs, k, dict(proof(cs['classStuId'], k['className']), issUnit=S().one('depts', 'deptId', k['deptId'])['deptName'])
    return cs, k, None


@api('emp/getProofListRs.do')
def class_proofs(r):
    cs, k, p = class_proof(r)
    return {'certNoNew': p['certNo'] if p else '', 'certificateStatus': 1 if p else 0, 'certificateTime': p['time'] if p else '',
            'certificateUrl': p['path'] if p else '', 'classStuName': r.m['stuName'], 'generateStatusNew': 1 if p else 0,
            'generateTimeNew': p['time'] if p else '', 'generateUrlNew': p['path'] if p else '', 'qualTypeName': k['qualification'],
            'examCertNo': p['certNo'] if p else '', 'examCertUrl': p['path'] if p else '', 'examCertGenerateTime': p['time'] if p else ''}


@api('emp/getCertificateDetails.do')
def class_certificate(r):
    cs, k, p = class_proof(r)
    if not p:
        raise Fail('暂无证书，请先通过结业考试')
    return {'certiNo': p['certNo'], 'generateTime': p['time'], 'issUnit': p['issUnit'], 'proofFlag': 1, 'proofPath': p['path'],
            'proofType': 1, 'proofName': k['qualification'] + '培训合格证明'}


# ------------------------------------------------------------------ full staff: tasks, points and ranks
UPPER = {'read': 5, 'video': 10, 'weekly': 10, 'monthly': 20, 'everyDay': 10, 'dare': 10, 'everyMonth': 40, 'weeklyCourse': 10}
# a group's right answers -> its points, the highest step reached (每日答题 5道一组, 挑战答题)
STEPS = {'everyDay': ((5, 2), (2, 1)), 'dare': ((10, 3), (5, 2), (3, 1))}


def since(kind):
    """The start of the week (as the weekly tasks count weeks), month or day that the kind's upper limit counts."""
    t = today()
    return '%s-%02d' % (t[:7], week_of() * 7 - 6) if kind in ('weekly', 'weeklyCourse') else t[:7] if kind in ('everyMonth', 'monthly') else t


def add_points(de_id, kind, n=1, once=None):
    """Adds the points of kind for n (a group's right answers, or n times the kind's points) to an
    employee, up to the kind's upper limit; once is a key that may earn only once."""
    if not S().one('deptEmps', 'deptEmpId', de_id):
        return 0
    if once is not None:
        if ('points',) + tuple(once) in S().reads:
            return 0
        S().reads.add(('points',) + tuple(once))
    pts = next((p for k, p in STEPS[kind] if n >= k), 0) if kind in STEPS else S()['points'].get(kind, 1) * n
    pts = max(0, min(pts, UPPER.get(kind, 10) - points_of(de_id, since(kind), kind)))
    if pts:
        S().points.append((de_id, kind, pts, now()))
    return pts


def points_of(de_id, since='', kind=None):
    return sum(p[2] for p in all_points() if p[0] == de_id and p[3] >= since and (kind is None or p[1] == kind))


def all_points():
    seed = [(a, k, n, '2025-01-01 00:00:00') for a, k, n in S()['points']['seed']]
    return seed + S().points


@api('tsky/task/studyIntegral.do')
def integral(r):
    import home
    de = home.dept_emp(r)
    d, t = de['deptEmpId'], today()
    month, year = t[:7], t[:4]
    qmonth = '%s-%02d' % (year, (int(t[5:7]) - 1) // 3 * 3 + 1)
    td = lambda k: points_of(d, since(k), k)
    out = {'sumIntegral': points_of(d), 'toDayIntegral': points_of(d, t), 'monthIntegral': points_of(d, month),
           'monthSumIntegral': points_of(d, month), 'seasonSumIntegral': points_of(d, qmonth), 'yearSumIntegral': points_of(d, year),
           'isIntegralChangeDept': False}
    for kind, name in (('read', 'read'), ('video', 'video'), ('weekly', 'weekly'), ('dare', 'dare'), ('everyDay', 'everdy'),
                       ('everyMonth', 'everyMonth'), ('weeklyCourse', 'weeklyCourse'), ('monthly', 'monthly')):
        out[name + 'Integral'] = td(kind)
        key = {'everdy': 'everyDay'}.get(name, name)
        out[key + 'Status'] = 1 if td(kind) >= UPPER[kind] else 0
        out['upper' + kind[0].upper() + kind[1:] + 'Integral'] = UPPER[kind]
    return out


def rank_rows(de, date):
    mates = [x for x in S()['deptEmps'] if x['deptId'] == de['deptId']]
    return sorted(((points_of(x['deptEmpId'], date or ''), x) for x in mates), key=lambda t: -t[0])


@api('user/personRank.do', 'GET user/ui3/personRank.do')
def person_rank(r):
    import home
    de = home.dept_emp(r)
    rows = rank_rows(de, r.get('date'))
    d = home.dept(de['deptId'])
    return [{'stuName': home.member(x['memberId'])['stuName'], 'rank': i, 'sumRank': i, 'deptName': d['deptName'],
             'jobClassName': x['jobClassName'], 'integralSum': float(p), 'layer': '1', 'deptEmpId': x['deptEmpId']}
            for i, (p, x) in enumerate(rows, 1)]


@api('GET user/ui3/deptRank.do')
def dept_rank(r):
    import home
    de = home.dept_emp(r)
    rows = []
    for d in S()['depts']:
        mates = [x for x in S()['deptEmps'] if x['deptId'] == d['deptId']]
        pts = [points_of(x['deptEmpId'], r.get('date') or '') for x in mates]
        rows.append({'deptName': d['deptName'], 'answer': sum(1 for p in pts if p), 'notAnswer': sum(1 for p in pts if not p),
                     'layer': 1, 'integralSum': float(sum(pts)), 'deptId': d['deptId']})
    rows.sort(key=lambda x: -x['integralSum'])
    for i, x in enumerate(rows, 1):
        x['rank'] = i
    mine = next(x for x in rows if x['deptId'] == de['deptId'])
    return {'layer': 1, 'department': mine['deptName'], 'sumRank': mine['rank'], 'deptInfo': rows}


def task_questions(r, de, kind, n):
    """Questions of a task: daily ones are fixed for the day, a challenge (one tap answers, the
    screen says 单选题) is drawn anew from the single-choice ones."""
    qs = [q for q in S()['questions'] if q['quesType'] in ((1,) if kind == 'dare' else (0, 1, 2))]
    rnd = random.Random(today() + de['deptEmpId']) if kind != 'dare' else random.Random()
    picked = rnd.sample(qs, min(n, len(qs)))
    tid = '%s-%s-%s' % (kind, de['deptEmpId'], today())
    return [cq(q, i, r.m['memberId'], empTaskId=tid, empTaskDetailId='%s-%d' % (tid, i)) for i, q in enumerate(picked, 1)]


def week_of(t=None):
    d = t or datetime.date.today()
    return min(4, (d.day - 1) // 7 + 1)


def weekly_questions(r, de, week=None, reset=False):
    w = next((x for x in S()['weekTasks'] if x['week'] == (week or week_of())), S()['weekTasks'][0])
    tid = 'weekly-%s-%s-%d' % (de['deptEmpId'], today()[:7], w['week'])
    if reset:
        S().answers[:] = [a for a in S().answers if a.get('empTaskId') != tid]
    done = {a['quesId'] for a in S().answers if a.get('empTaskId') == tid}  # answer: answered this week
    return [cq(q, i, r.m['memberId'], empTaskId=tid, empTaskDetailId='%s-%d' % (tid, i), answer=q['quesId'] in done)
            for i, q in enumerate(taps(w['chapters']), 1)]


def month_paper(r, de, emp_task, fresh):
    ru = next((x for x in S()['rules'] if x.get('empTaskId') and (not emp_task or x['empTaskId'] == emp_task)), None)
    if not ru:
        raise Fail('暂无月测任务')
    if not fresh:
        last = next((a for a in reversed(S().attempts) if a['owner'] == de['deptEmpId'] and a['ruleId'] == ru['ruleId']), None)
        if last:
            paper = {'examId': last['examId'], 'empTaskId': ru['empTaskId'], 'empTaskDetailId': last['id'], 'memberId': r.m['memberId']}
            return month_view(ru, paper, last['details'], last['duration'])
    paper = open_paper(ru, de['deptEmpId'], 'monthly', r.m, empTaskId=ru['empTaskId'], empTaskDetailId=new_id('etd'))
    return month_view(ru, paper, paper['items'], paper['examDuration'])


def month_view(ru, paper, items, surplus):
    qs = [month_q(ques(it['quesId']), paper, it, i) for i, it in enumerate(items, 1)]
    return {'empTaskId': ru.get('empTaskId', ''), 'examId': paper['examId'], 'empTaskDetailId': paper['empTaskDetailId'],
            'examDuration': ru['examDuration'] * 60, 'surplusDuration': surplus, 'totalScore': 100, 'passScore': ru['passScore'],
            'judgeNumT': ru['judgeNum'], 'radioNumT': ru['radioNum'], 'multiNumT': ru['multiNum'], 'everyScore': ru['radioMark'],
            'totalNum': len(qs), 'listQuestions': qs}


@api('tsky/task/everdayQuestions.do')
def task_list(r):
    import home
    de = home.dept_emp(r)
    kind = str(r.get('type'))
    if 'isAnew' in r.p or kind == '6':
        # isAnew=true asks for the last answered paper (its review), false for a new attempt
        return month_paper(r, de, r.get('empTaskId'), r.get('isAnew') != 'true')
    if kind == '1':
        return weekly_questions(r, de)
    return task_questions(r, de, 'dare' if kind == '2' else 'everyDay', 10 if kind == '2' else 5)


@api('user/weeklyQuestion.do')
def weekly(r):
    import home
    de = home.dept_emp(r)
    wk = r.get('week')
    return weekly_questions(r, de, int(wk) if str(wk).isdigit() else None, r.get('reset') == 'true')


@api('tsky/task/findWeekTask.do')
def week_tasks(r):
    import home
    de = home.dept_emp(r)
    now_w = week_of()
    weeks = []
    for w in sorted(S()['weekTasks'], key=lambda w: (w['week'] != now_w, -w['week'])):
        tid = 'weekly-%s-%s-%d' % (de['deptEmpId'], today()[:7], w['week'])
        done = any(a.get('empTaskId') == tid for a in S().answers)
        state = 1 if done else 0 if w['week'] == now_w else 2 if w['week'] > now_w else 3
        weeks.append({'date': '%s %s' % (today()[:7], w['weekName']), 'answerType': state, 'week': w['week']})
    return [{'month': today()[:7], 'weekList': weeks}]


def task_answers(r, items, kind_by_source=True):
    right = wrong = 0
    for it in items:
        q = ques(it.get('quesId'))
        src = str(it.get('source') or '')
        ok = log_answer(r, q, it.get('quesAnswerS'), src, it.get('deptEmpId') or it.get('classStuId'),
                        empTaskId=it.get('empTaskId', ''), empTaskDetailId=it.get('empTaskDetailId', ''),
                        classStuId=it.get('classStuId') or '')
        right, wrong = right + ok, wrong + (not ok)
    return right, wrong


KIND_OF = {'0': 'everyDay', '1': 'weekly', '2': 'dare', '6': 'everyMonth'}


def task_kind(items):
    t = str(items[0].get('empTaskId', '')) if items else ''
    return 'weekly' if t.startswith('weekly') else 'dare' if t.startswith('dare') else 'everyDay' if t.startswith('everyDay') else KIND_OF.get(str(items[0].get('source')) if items else '', 'everyDay')


@api('task/answer.do')
def task_answer(r):
    items = r.j if isinstance(r.j, list) else [r.j or {}]
    right, wrong = task_answers(r, items)
    de = items[0].get('deptEmpId') if items else ''
    pts = add_points(de, 'weekly', right, once=('weekly', items[0].get('empTaskId'))) if de else 0  # 同组答题不重复积分
    return {'total': len(items), 'weekQuestionCorrect': int(100 * right / len(items)) if items else 0,  # a percentage
            'correctNum': right, 'errorNum': wrong, 'integral': float(pts)}


@api('tsky/task/questionLog.do')
def question_log(r):
    items = r.j if isinstance(r.j, list) else [r.j or {}]
    right, wrong = task_answers(r, items)
    de = items[0].get('deptEmpId') if items else ''
    kind = task_kind(items)
    pts = add_points(de, kind, right, once=('weekly', items[0].get('empTaskId')) if kind == 'weekly' else None) if de else 0
    streak = [a for a in S().answers if a['memberId'] == r.m['memberId'] and a.get('empTaskId', '').startswith('dare')]
    best = run = 0
    for a in streak:
        run = run + 1 if a['right'] else 0
        best = max(best, run)
    n = right + wrong
    return {'answerNum': right, 'correctRatio': int(100 * right / n) if n else 0, 'maxNum': best, 'errorNum': wrong, 'integral': pts}


@api('user/everyDayQuestion.do')
def question_of_day(r):
    import home
    try:
        de = home.dept_emp(r)
    except Fail:  # no enterprise: no question of the day
        return {'everyDayQuestionSwitch': False, 'quesStatus': 0, 'integral': 0.0, 'extraIntegral': 0.0, 'answerRate': 0,
                'continueSignIn': 0, 'rule': []}
    q = task_questions(r, de, 'one', 1)[0]
    done = next((a for a in S().answers if a.get('empTaskDetailId') == q['empTaskDetailId']), None)
    days = sorted({a['time'][:10] for a in S().answers if a['memberId'] == r.m['memberId'] and a.get('empTaskId', '').startswith('one')})
    streak, d = 0, datetime.date.today()
    while d.isoformat() in days:
        streak, d = streak + 1, d - datetime.timedelta(days=1)
    return {'empTaskId': q['empTaskId'], 'empTaskDetailId': q['empTaskDetailId'], 'quesStatus': (1 if done['right'] else 2) if done else 0,
            'quesType': str(q['quesType']), 'quesId': q['quesId'], 'quesSubject': q['quesSubject'], 'quesOption': q['quesOption'],
            'quesAnswerS': done['answer'] if done else '', 'quesAnswerC': q['quesAnswerC'], 'integral': float(S()['points']['everyDay']),
            'extraIntegral': 1.0, 'answerRate': 0, 'continueSignIn': streak, 'everyDayQuestionSwitch': True,
            'rule': [{'date': '连续%d天' % i, 'integral': float(S()['points']['everyDay'] + (1 if i >= 3 else 0))} for i in (1, 2, 3)]}


def moon_bean(de, ru, kind):
    at = best_attempt(de['deptEmpId'], ru['ruleId'])
    ex = '%s-%s' % (de['deptEmpId'], ru['ruleId'])
    open_ = ru.get('startTime', '') <= now() <= ru.get('endTime', '9999')
    status = 3 if at else 1 if now() < ru.get('startTime', '') else 2 if open_ else 4  # 未开始, 未考试, 已考试, 已结束
    return {'examEmpId': ex, 'empTaskId': ru.get('empTaskId', ''), 'examName': ru['examName'], 'title': ru['examName'],
            'startTime': ru.get('startTime', ''), 'endTime': ru.get('endTime', ''), 'examDuration': ru['examDuration'] * 60,
            'examStatus': status, 'examScore': str(at['score']) if at else '',
            'score': str(at['score']) if at else '', 'isPass': (1 if at['isPass'] else 2) if at else 0,
            'answerType': 1 if at else 0 if open_ else 3, 'isAllowed': 1 if open_ and left(de['deptEmpId'], ru) != 0 else 0,
            'clickExam': open_ and left(de['deptEmpId'], ru) != 0}


@api('tsky/task/getMonthList.do')
def month_list(r):
    import home
    de = home.dept_emp(r)
    return [moon_bean(de, ru, 'monthly') for ru in S()['rules'] if ru.get('empTaskId')]


@api('tsky/task/seasonDetail.do')
def season(r):
    import home
    de = home.dept_emp(r)
    return [dict(moon_bean(de, ru, 'monthly'), month=ru['startTime'][:7]) for ru in S()['rules'] if ru.get('empTaskId')]


@api('GET tsky/task/monthExam.do/{deptEmpId}')
def month_records(r):
    import home
    de = home.dept_emp(r)
    return [score_bean(a) for a in attempts(de['deptEmpId']) if a['kind'] == 'monthly'][::-1]


@api('tsky/task/seasonExamSubmit.do')
def month_submit(r):
    out = submit(r, r.j, 'everyMonth')
    at = S().attempts[-1]
    out['status'] = 1 if left(at['owner'], rule(at['ruleId'])) != 0 else 0  # 1: another attempt is allowed
    return out


def sample(r, ex):
    owner, _, rid = (ex or '').rpartition('-')
    de = S().one('deptEmps', 'deptEmpId', owner, '抽考不存在')
    ru = rule(rid)
    if de['memberId'] != r.m['memberId'] or ru['ruleCode'] != 'CK':
        raise Fail('抽考不存在')
    return de, ru


@api('GET sampleList/{deptEmpId}')
def sample_list(r):
    import home
    de = home.dept_emp(r)
    return [moon_bean(de, ru, 'sample') for ru in S()['rules'] if ru['ruleCode'] == 'CK']


@api('GET sampleQues')
def sample_paper(r):
    de, ru = sample(r, r.get('examEmpId'))
    if ru.get('startTime', '') > now() or now() > ru.get('endTime', '9999'):
        raise Fail('不在抽考时间内')
    paper = open_paper(ru, de['deptEmpId'], 'sample', r.m, empTaskId=r.get('examEmpId'), empTaskDetailId=new_id('etd'))
    return month_view(ru, paper, paper['items'], paper['examDuration'])


@api('GET {examEmpId}/samplePracticeQues')
def sample_practice(r):
    de, ru = sample(r, r.get('examEmpId'))
    return {'listQuestions': [cq(q, i, r.m['memberId']) for i, q in enumerate(taps(ru['chapters']), 1)]}


@api('GET {examEmpId}/proof')
def sample_proof(r):
    de, ru = sample(r, r.get('examEmpId'))
    best = best_attempt(de['deptEmpId'], ru['ruleId'])
    if not best or not best['isPass']:
        raise Fail('抽考未通过，暂无证明')
    return {'proofPath': proof(r.get('examEmpId'), ru['examName'])['path']}


@api('GET sampleExamList')
def sample_records(r):
    import home
    de = home.dept_emp(r)
    return [score_bean(a) for a in attempts(de['deptEmpId']) if a['kind'] == 'sample'][::-1]


@api('tsky/question/subjectList.do')
def knowledge_list(r):
    import home
    home.dept_emp(r)
    return [{'knowId': k['knowId'], 'knowName': k['knowName'], 'version': S()['config']['questionBankVersion']} for k in S()['knowledge']]


@api('tsky/question/subject.do')
def knowledge_questions(r):
    k = S().one('knowledge', 'knowId', r.need('knowId'), '知识点不存在')
    return {'version': S()['config']['questionBankVersion'], 'questionBankClass': k['knowId'],
            'questions': [cq(q, i, r.m['memberId']) for i, q in enumerate(taps(k['chapters']), 1)]}


@api('GET course/getQuestionVersionStatus', e2=True)
def question_version(r):
    S().one('classes', 'classId', r.get('classId'), '班级不存在')
    v = S()['config']['questionBankVersion']
    return {'status': r.get('version') != v, 'content': '题库已更新，请下载最新题库' if r.get('version') != v else '',
            'remark': '', 'version': v}
